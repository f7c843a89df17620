/*
 * Four-tab order type selector. initViews inflates view_order_type_select, picks out a RadioGroup
 * and its four radio buttons, and makes the inflated layout this FrameLayout's only child. Check
 * changes on the group go to an OrderTypeCheckListener built with this view. select(OrderType)
 * checks the matching button in code, which reaches that same listener just as a tap does.
 * updateSelection highlights one button with the primary color and an underline drawable and
 * resets the other three. The listener field holds the outside OrderTypeListener.
 */
package com.ralvedex.business.customer;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralvedex.business.R;
import com.ralvedex.business.util.DensityUtil;

public class OrderTypeSelectView extends FrameLayout {


    public OrderTypeSelectView(Context context) {
        this(context, null);
    }

    public OrderTypeSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderTypeSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private View orderContainer;
    private RadioGroup group;
    /**
     * These fields and updateSelection are package-private rather than private, so other classes
     * in this package can reach them.
     */
    RadioButton orderRadio;
    RadioButton againRadio;
    RadioButton giveRadio;
    RadioButton backRadio;
    private View extraView;

    /**
     * Field initializers run after super() returns but before the constructor body calls
     * initViews. That is why checkListener and the colors and drawable below are ready when
     * initViews uses them.
     */
    private RadioGroup.OnCheckedChangeListener checkListener = new OrderTypeCheckListener(this);

    /**
     * Colors are resolved once, when the view is built.
     */
    private int primaryColor = getResources().getColor(R.color.colorPrimary);
    private int textColor = getResources().getColor(R.color.text_black);
    /**
     * One drawable instance is shared by all four buttons. Calling setBounds on it affects
     * whichever button shows it, and updateSelection gives it to only one button at a time.
     */
    private Drawable indicatorDrawable = getResources().getDrawable(R.mipmap.order_type_select_bg);

    private void initViews(){
        orderContainer = View.inflate(getContext(), R.layout.view_order_type_select, null);
        extraView = View.inflate(getContext(), R.layout.view_order_type_select, null);
        group = (RadioGroup) orderContainer.findViewById(R.id.rg_order);
        orderRadio = (RadioButton) orderContainer.findViewById(R.id.rb_order);
        againRadio = (RadioButton) orderContainer.findViewById(R.id.rb_again_order);
        giveRadio = (RadioButton) orderContainer.findViewById(R.id.rb_gived_order);
        backRadio = (RadioButton) orderContainer.findViewById(R.id.rb_back_order);

        group.setOnCheckedChangeListener(checkListener);

        // Clears any existing children, so the inflated order layout becomes the only child.
        removeAllViews();
        addView(orderContainer);
    }

    void updateSelection(RadioButton radioButton){

        // The indicator is as wide as orderRadio's measured width and 2dp tall, converted to
        // pixels. setCompoundDrawables uses these bounds as given instead of the drawable's
        // intrinsic size.
        Rect bounds = new Rect(0, 0, orderRadio.getMeasuredWidth(), DensityUtil.dp2px(getContext(), 2.0F));
        indicatorDrawable.setBounds(bounds);
        for (int i = 0; i < group.getChildCount(); i++) {
            // Each branch sets all four buttons, so the result depends only on which button is
            // passed. A button that is none of the four leaves everything unchanged.
            if (radioButton == orderRadio){
                orderRadio.setCompoundDrawables(null, null, null, indicatorDrawable);
                orderRadio.setTextColor(primaryColor);
                againRadio.setCompoundDrawables(null, null, null, null);
                againRadio.setTextColor(textColor);
                giveRadio.setCompoundDrawables(null, null, null, null);
                giveRadio.setTextColor(textColor);
                backRadio.setCompoundDrawables(null, null, null, null);
                backRadio.setTextColor(textColor);
            }else if (radioButton == againRadio){
                orderRadio.setCompoundDrawables(null, null, null, null);
                orderRadio.setTextColor(textColor);
                againRadio.setCompoundDrawables(null, null, null, indicatorDrawable);
                againRadio.setTextColor(primaryColor);
                giveRadio.setCompoundDrawables(null, null, null, null);
                giveRadio.setTextColor(textColor);
                backRadio.setCompoundDrawables(null, null, null, null);
                backRadio.setTextColor(textColor);
            }else if (radioButton == giveRadio){
                orderRadio.setCompoundDrawables(null, null, null, null);
                orderRadio.setTextColor(textColor);
                againRadio.setCompoundDrawables(null, null, null, null);
                againRadio.setTextColor(textColor);
                giveRadio.setCompoundDrawables(null, null, null, indicatorDrawable);
                giveRadio.setTextColor(primaryColor);
                backRadio.setCompoundDrawables(null, null, null, null);
                backRadio.setTextColor(textColor);
            }else if (radioButton == backRadio){
                orderRadio.setCompoundDrawables(null, null, null, null);
                orderRadio.setTextColor(textColor);
                againRadio.setCompoundDrawables(null, null, null, null);
                againRadio.setTextColor(textColor);
                giveRadio.setCompoundDrawables(null, null, null, null);
                giveRadio.setTextColor(textColor);
                backRadio.setCompoundDrawables(null, null, null, indicatorDrawable);
                backRadio.setTextColor(primaryColor);
            }
        }
    }

    /**
     * Stays null until setListener is called.
     */
    OrderTypeListener listener;

    public void setListener(OrderTypeListener listener) {
        this.listener = listener;
    }

    /**
     * Each value maps to one radio button in select: ORDER to orderRadio, AGAIN to againRadio,
     * GIVE to giveRadio, BACK to backRadio.
     */
    public enum OrderType{
        ORDER,
        AGAIN,
        GIVE,
        BACK
    }

    public interface OrderTypeListener{
        public void onOrderTypeSelected(OrderType orderType);
    }

    /**
     * setChecked on a grouped RadioButton makes the group uncheck the others and fire its check
     * listener. Selecting the type that is already checked changes nothing and fires nothing, and
     * a null orderType throws.
     */
    public void select(OrderType orderType){
        switch (orderType){
            case ORDER:
                orderRadio.setChecked(true);
                break;
            case AGAIN:
                againRadio.setChecked(true);
                break;
            case GIVE:
                giveRadio.setChecked(true);
                break;
            case BACK:
                backRadio.setChecked(true);
                break;
            default:
                break;
        }
    }
}
