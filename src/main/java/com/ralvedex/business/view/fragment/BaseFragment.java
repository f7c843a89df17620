/*
 * Gives fragments a shared root layout with a content frame and a cover frame. The root is built
 * in onAttach and handed back from onCreateView. It is held through a WeakReference and reused
 * while still reachable, after being detached from any old parent. Subclass hooks run in a fixed
 * order: initData when the root is built, bindViews in onCreateView, and initListener in
 * onActivityCreated after retrofitManager is set.
 */
package com.ralvedex.business.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralvedex.business.R;
import com.ralvedex.business.network.client.RetrofitManager;

import java.lang.ref.WeakReference;

public abstract class BaseFragment extends Fragment {


    /**
     * Assigned in onActivityCreated, so it is null during initData and bindViews.
     */
    protected RetrofitManager retrofitManager;
    /**
     * 缓存fragment view
     */
    protected WeakReference<View> viewRef;

    /**
     * 内容容器
     */
    private FrameLayout contentParent;
    /**
     * 遮罩层容器
     */
    private FrameLayout coverParent;
    /**
     * Package-private flag that LazyFragment sets in initData.
     */
    boolean loaded;

    // 父级Activity
    Activity activity;
    Context context;

    protected abstract void initData();

    public abstract void bindViews(View rootView);

    public abstract void initListener();

    /**
     * 以LayoutId方式设置ContentView
     */
    public void setContentView(int resId) {
        setContentView(View.inflate(getContext(), resId, null));
    }

    /**
     * 设置ContentView
     *
     * @param view 内容View
     */
    public void setContentView(View view) {
        // Clears first so the content frame holds one child. contentParent is set in onAttach, so
        // calling this earlier throws a NullPointerException.
        contentParent.removeAllViews();
        contentParent.addView(view);
    }

    /**
     * 初始化根布局，已缓存的根布局先从原父布局中移除再复用
     */
    private void initRootView() {
        if (viewRef == null || viewRef.get() == null) {
            viewRef = new WeakReference<>(View.inflate(getContext(), R.layout.fragment_base, null));
        } else {
            ViewGroup parent = (ViewGroup) viewRef.get().getParent();
            if (parent != null) {
                parent.removeView(viewRef.get());
            }
            // Rewraps the same view in a new reference; the root itself is reused.
            viewRef = new WeakReference<>(viewRef.get());
        }
        contentParent = (FrameLayout) viewRef.get().findViewById(R.id.fl_content_parent);
        coverParent = (FrameLayout) viewRef.get().findViewById(R.id.fl_cover_parent);
        // initData runs here, during onAttach, before any view has been bound.
        initData();
    }

    public View getRootView() {
        return viewRef.get();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initListener runs after retrofitManager is set, so listeners can use it.
        retrofitManager = RetrofitManager.getInstance();
        initListener();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        this.context = context;
        // A ClassCastException from initRootView is rethrown with the activity's description in
        // its message.
        try {
            initRootView();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement FragmentBaseCallBack");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = getRootView();
        bindViews(rootView);
        return rootView;
    }
}
