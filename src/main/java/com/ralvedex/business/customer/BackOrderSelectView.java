/*
 * RadioButton subclass configured from custom attributes. initView inflates
 * view_back_order_select, reads the title text, size and color from the backOrderSelect styleable,
 * applies them to that layout's text view, and keeps the layout's flag image view. The overridden
 * setChecked then switches the flag image between two triangle drawables on each check change.
 */
package com.ralvedex.business.customer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ralvedex.business.R;

public class BackOrderSelectView extends RadioButton{



    public BackOrderSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackOrderSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private ImageView flagView;
    private TextView titleView;

    private void initView(AttributeSet attrs){
        View container = View.inflate(getContext(), R.layout.view_back_order_select, null);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.backOrderSelect);
        String title = ta.getString(R.styleable.backOrderSelect_backTitleText);
        // When an attribute is absent, the defaults apply: a size of 36, used as pixels at the
        // setTextSize call below, and the opaque dark gray 0xFF333333.
        float titleSize = ta.getDimension(R.styleable.backOrderSelect_backTitleSize, 36.0F);
        int textColor = ta.getColor(R.styleable.backOrderSelect_backTextColor, 0xFF333333);
        // Recycled right after reading, so ta must not be used past this point.
        ta.recycle();

        titleView = (TextView) container.findViewById(R.id.tv_text);
        titleView.setTextColor(textColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        titleView.setText(title);

        flagView = (ImageView) container.findViewById(R.id.iv_select_flag);

        setBackgroundColor(Color.TRANSPARENT);
    }


    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // setChecked can run from the superclass constructor before initView has assigned
        // flagView, so the null check skips the image update in that case.
        if (null != flagView){
            // Checked shows triangle_normal and unchecked shows triangle_press.
            if (isChecked()){
                flagView.setImageResource(R.mipmap.triangle_normal);
            }else {
                flagView.setImageResource(R.mipmap.triangle_press);
            }
        }
    }
}
