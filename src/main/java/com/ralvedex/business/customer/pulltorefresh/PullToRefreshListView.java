/*
 * Gives PullToRefreshBase a ListView and its two edge tests. The list is at its top when the first
 * row sits flush with the top padding, and at its end when the last row is visible above the
 * bottom padding. It also calls loadMore whenever scrolling brings the last row into view, so more
 * data loads without a pull, and loadMore's guards stop repeated loads.
 */
package com.ralvedex.business.customer.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * PullToRefreshBase over a ListView; showing the last item loads more.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> implements AbsListView.OnScrollListener {

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ListView holds a single scroll listener, so setting another on the list would stop the
        // automatic load.
        getRefreshableView().setOnScrollListener(this);
    }

    @Override
    protected ListView createRefreshableView(Context context) {
        return new ListView(context);
    }

    @Override
    protected boolean isReadyForPullDown() {
        ListView list = getRefreshableView();
        View first = list.getChildAt(0);
        // An empty list has no child and counts as at its top, so it can still be pulled to
        // refresh.
        return first == null || list.getFirstVisiblePosition() == 0 && first.getTop() >= list.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullUp() {
        ListView list = getRefreshableView();
        View last = list.getChildAt(list.getChildCount() - 1);
        // An empty list is never ready for a pull up.
        return last != null && list.getLastVisiblePosition() == list.getCount() - 1
                && last.getBottom() <= list.getHeight() - list.getPaddingBottom();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: first row 10, 5 visible, 15 in total gives 15 >= 15 and loads; a total of 0
        // loads nothing.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loadMore();
        }
    }
}
