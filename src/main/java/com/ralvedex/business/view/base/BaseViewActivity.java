/*
 * Builds each activity on a shared base layout with three frames: one for the action bar, one for
 * content and one for overlays. setContentView is redirected into the content frame, and action
 * bars go into the bar frame. The status bar is tinted to the bar's background colour, through the
 * window on API 21+ and through an added coloured view on API 19–20. The abstract initView,
 * initData and initListener run once, in that order, on the first window focus change rather than
 * in onCreate.
 */
package com.ralvedex.business.view.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.R;
import com.ralvedex.business.util.ScreenUtils;

public abstract class BaseViewActivity extends BaseActivity {
    /**
     * Set to this in onCreate; BaseLoadingActivity builds its dialog from it.
     */
    public FragmentActivity activity;
    public Context context;
    //activity基础布局
    private FrameLayout actionBarParent;
    private FrameLayout contentParent;
    private FrameLayout coverParent;
    /**
     * Guards the one-time init calls in onWindowFocusChanged.
     */
    private boolean initialized;
    /*api19-20 沉浸式状态栏*/
    private void applyStatusBarPadding(View actionBarView) {
        // Only on API 19 and 20 is the bar frame pushed down by the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            final int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
            actionBarView.setPadding(0, statusBarHeight, 0, 0);
        }
    }
    public FrameLayout getCoverParent() {
        return coverParent;
    }

    public View getContentView() {
        // Returns null while no content view has been set, because the frame is then empty.
        return contentParent.getChildAt(0);
    }

    /**
     * 设置具体布局
     *
     * @param resId      布局id
     * @param useSpecial 是否自定义布局
     */
    public void setActionBarLayout(int resId, boolean useSpecial) {
        if (actionBarParent.getChildCount() > 0) {
            actionBarParent.removeAllViews();
        }
        View v = null;
        // With useSpecial the layout inflates straight into the frame, and v is the frame itself,
        // so the colour comes from the frame's background. Otherwise v is the inflated layout
        // root.
        if (useSpecial) {
            applyStatusBarPadding(actionBarParent);
            v = View.inflate(this, resId, actionBarParent);

        } else {
            v = View.inflate(this, resId, null);
            setActionBarView(v);
        }
        setStatusBarColor(getStatusBarColor(v));
    }

    /**
     * The colour of the action bar view's background; white where it has none.
     */
    private int getStatusBarColor(View view) {
        return view.getBackground() instanceof ColorDrawable ? ((ColorDrawable) view.getBackground()).getColor() : Color.WHITE;
    }

    public void setStatusBarColor(final int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // White is also getStatusBarColor's fallback, so a white bar or one with no background
            // leaves the window colour unchanged.
            if (statusColor != Color.WHITE) {
                getWindow().setStatusBarColor(statusColor);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
            // Fills the status bar strip with a plain view of the status bar height in the
            // requested colour.
            final View statusBarView = new View(context);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(this));
            statusBarView.setBackgroundColor(statusColor);
            contentView.addView(statusBarView, lp);
        }
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this.getApplicationContext();
        //添加默认基础布局
        super.setContentView(R.layout.activity_base);
        actionBarParent = (FrameLayout) findViewById(R.id.fl_actionbar);
        contentParent = (FrameLayout) findViewById(R.id.fl_content_parent);
        coverParent = (FrameLayout) findViewById(R.id.fl_cover_parent);
    }

    @Override
    protected void onDestroy() {
        AppAplication.removeActivity(this);
        // Goes through the override, so it replaces only the content frame's child and not the
        // base layout.
        setContentView(R.layout.set_content_view_null);
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!initialized) {
            initialized = true;
            initView();
            initData();
            initListener();
        }
    }

    /**
     * 设置完全自定义actionbar view
     *
     * @param view action bar view
     */
    public void setActionBarView(View view) {
        if (actionBarParent.getChildCount() > 0) {
            actionBarParent.removeAllViews();
        }
        applyStatusBarPadding(actionBarParent);
        actionBarParent.addView(view);
    }

    /**
     * 以LayoutId方式设置ContentView
     */
    @Override
    public void setContentView(int resId) {
        if (contentParent.getChildCount() > 0) {
            contentParent.removeAllViews();
        }
        setContentView(View.inflate(this, resId, null));
    }

    /**
     * 设置ContentView
     *
     * @param view 内容View
     */
    @Override
    public void setContentView(View view) {
        if (contentParent.getChildCount() > 0) {
            contentParent.removeAllViews();
        }
        contentParent.addView(view);
    }

    public void setCoverParent(View view) {
        // Keeps at most one overlay in the cover frame.
        if (coverParent.getChildCount() > 0) {
            coverParent.removeAllViews();
        }
        coverParent.addView(view);
    }
}
