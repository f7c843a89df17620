package com.ralvedex.business.customer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralvedex.business.R;
import com.ralvedex.business.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker of strings: offset empty rows above and below the items, so the chosen row sits
 * in the middle, drawn in text_black while the others are grey. The index reported to onSelected
 * counts the offset rows (position + offset).
 */
public class WheelView extends ScrollView {

    public static class WheelSelectListener {
        public void onSelected(int selectedIndex, String item) {
        }
    }

    private LinearLayout rows;
    private List<String> items = new ArrayList<String>();
    private int offset;
    private float textSize = 16;
    private int itemHeight;
    private int selectedIndex;
    private int lastScrollY;
    private WheelSelectListener listener;
    private int chosenColor = getResources().getColor(R.color.text_black);
    private int otherColor = Color.parseColor("#8a8a8a");

    /**
     * Runs after a touch ends until the scroll (or fling) stops, then chooses the row nearest the
     * middle.
     */
    private final Runnable scrollCheck = new Runnable() {
        @Override
        public void run() {
            if (lastScrollY != getScrollY()) {
                lastScrollY = getScrollY();
                postDelayed(this, 50);
                return;
            }
            int position = Math.round(getScrollY() / (float) itemHeight);
            selectedIndex = position;
            smoothScrollTo(0, position * itemHeight);
            report(position);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = DensityUtil.dp2px(context, 40);
        setVerticalScrollBarEnabled(false);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setItems(List<String> items) {
        this.items = items;
        rows.removeAllViews();
        for (int i = 0; i < offset; i++) addRow("");
        for (String item : items) addRow(item);
        for (int i = 0; i < offset; i++) addRow("");
        markMiddleRow(getScrollY());
        requestLayout();
    }

    private void addRow(String text) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        row.setGravity(Gravity.CENTER);
        rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
    }

    /**
     * Colours the row in the middle of the wheel, the one a stop at scrollY chooses, apart from the
     * others.
     */
    private void markMiddleRow(int scrollY) {
        int middle = Math.round(scrollY / (float) itemHeight) + offset;
        for (int i = 0; i < rows.getChildCount(); i++) {
            ((TextView) rows.getChildAt(i)).setTextColor(i == middle ? chosenColor : otherColor);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        markMiddleRow(t);
    }

    /**
     * Chooses position at once; the scroll and the report to the listener set by then are posted.
     */
    public void setSeletion(final int position) {
        selectedIndex = position;
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, position * itemHeight);
                report(position);
            }
        });
    }

    private void report(int position) {
        if (listener != null) listener.onSelected(position + offset, items.get(position));
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    public String getSelectedItem() {
        return items.get(selectedIndex);
    }

    public void setOnSelectListener(WheelSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(scrollCheck);
            lastScrollY = getScrollY();
            postDelayed(scrollCheck, 50);
        }
        return super.onTouchEvent(ev);
    }
}
