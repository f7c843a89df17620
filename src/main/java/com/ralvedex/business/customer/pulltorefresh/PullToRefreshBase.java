/*
 * onInterceptTouchEvent watches moves until startsPull accepts one; onTouchEvent then takes over,
 * sizing the header to half the finger's travel and swapping between pull and release texts. On
 * release, a pull that reached the threshold calls autoRefresh. A shorter one collapses the
 * header, and an upward drag longer than headerHeight calls loadMore. refreshing stays set until
 * stopRefresh and blocks new pulls and loads; loadingMore stays set until stopLoadMore and blocks
 * further loads. onRefreshComplete clears both.
 */
package com.ralvedex.business.customer.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvedex.business.util.DensityUtil;

/**
 * A header above a refreshable view: pulling down at the top past the header's height refreshes;
 * pulling up at the end loads more while pull-load is on. Subclasses load more at the end of a
 * scroll through loadMore().
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);

        void onLoadMore(PullToRefreshBase<V> refreshView);

        void onPullStateChanged(PullToRefreshBase<V> refreshView);
    }

    private final LinearLayout headerLayout;
    private final TextView headerText;
    private final ProgressBar headerProgress;
    private final T refreshableView;
    private OnRefreshListener<T> refreshListener;
    /**
     * 50dp: the header's height while refreshing, and also the threshold that half the pull
     * distance must reach.
     */
    private final int headerHeight;
    /**
     * Smallest vertical travel, in pixels, before a move counts as a pull instead of a tap or
     * jitter.
     */
    private final int touchSlop;
    /**
     * Y of the last ACTION_DOWN; every dy is measured from here.
     */
    private float downY;
    private boolean pulling;
    /**
     * Whether the current pull has passed the threshold; each change fires onPullStateChanged.
     */
    private boolean readyToRefresh;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean hasMoreData = true;
    private boolean pullLoadEnabled = true;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerHeight = DensityUtil.dp2px(context, 50);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerLayout = new LinearLayout(context);
        headerLayout.setGravity(Gravity.CENTER);
        headerProgress = new ProgressBar(context);
        headerLayout.addView(headerProgress, new LayoutParams(headerHeight / 2, headerHeight / 2));
        headerText = new TextView(context);
        headerLayout.addView(headerText);
        // The header starts at height 0 and GONE; setHeaderHeight always sets height and
        // visibility together.
        addView(headerLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        headerLayout.setVisibility(GONE);
        // This runs inside the base constructor, before a subclass's own field initialisers, so an
        // implementation must not rely on its fields.
        refreshableView = createRefreshableView(context);
        addView(refreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context);

    protected abstract boolean isReadyForPullDown();

    protected abstract boolean isReadyForPullUp();

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
    }

    public void setPullLoadEnabled(boolean pullLoadEnabled) {
        this.pullLoadEnabled = pullLoadEnabled;
    }

    /**
     * Shows the refreshing header and calls onRefresh.
     */
    public void autoRefresh() {
        refreshing = true;
        readyToRefresh = false;
        headerProgress.setVisibility(VISIBLE);
        headerText.setText("正在刷新...");
        setHeaderHeight(headerHeight);
        // The listener must be set before this runs, as it also must before loadMore or a pull
        // that changes state.
        refreshListener.onRefresh(this);
    }

    protected void loadMore() {
        // One load at a time, none once the data runs out, and none during a refresh.
        if (hasMoreData && !loadingMore && !refreshing) {
            loadingMore = true;
            refreshListener.onLoadMore(this);
        }
    }

    public void stopRefresh() {
        refreshing = false;
        // Height 0 also makes the header GONE.
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        loadingMore = false;
    }

    /**
     * Ends both a refresh and a load of more data.
     */
    public void onRefreshComplete() {
        stopRefresh();
        stopLoadMore();
    }

    private void setHeaderHeight(int height) {
        headerLayout.getLayoutParams().height = height;
        headerLayout.setVisibility(height > 0 ? VISIBLE : GONE);
        headerLayout.requestLayout();
    }

    /**
     * Example with a touch slop of 8px: dy 12 with the content at its top starts a pull down; dy
     * -12 starts one only if pull-load is on and the content is at its end. Nothing starts during
     * a refresh.
     */
    private boolean startsPull(float dy) {
        return !refreshing && (dy > touchSlop && isReadyForPullDown()
                || dy < -touchSlop && pullLoadEnabled && isReadyForPullUp());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && !pulling) {
            // Once this returns true the child gets a cancel and later events come to
            // onTouchEvent.
            pulling = startsPull(ev.getY() - downY);
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Computed before the switch; on ACTION_DOWN it is relative to the previous down and goes
        // unused.
        float dy = ev.getY() - downY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pulling) pulling = startsPull(dy);
                // Only downward travel resizes the header; an upward pull shows nothing until
                // release.
                if (pulling && dy > 0) {
                    setHeaderHeight((int) (dy / 2));
                    // Example: a drag of 200px gives a 100px header; at density 2 headerHeight is
                    // 100px, so the pull is just ready.
                    boolean ready = dy / 2 >= headerHeight;
                    if (ready != readyToRefresh) {
                        readyToRefresh = ready;
                        // Fires only when the threshold is crossed, in either direction, not on
                        // every move.
                        refreshListener.onPullStateChanged(this);
                    }
                    headerProgress.setVisibility(GONE);
                    headerText.setText(ready ? "松开刷新" : "下拉刷新");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling && readyToRefresh) {
                    autoRefresh();
                } else if (pulling) {
                    setHeaderHeight(0);
                    // dy is negative here, so this needs an upward drag longer than the header
                    // height; loadMore still applies its own guards.
                    if (dy < -headerHeight) loadMore();
                }
                // Reset for the next gesture whatever happened.
                pulling = false;
                readyToRefresh = false;
                break;
        }
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming here.
        return true;
    }
}
