/*
 * Sets the inherited loaded flag in initData, leaves bindViews empty and passes visibility hints
 * straight to Fragment.
 */
package com.ralvedex.business.view.fragment;

import android.view.View;

/**
 * 懒加载Fragment
 */
public abstract class LazyFragment extends BaseLoadingFragment {
    @Override
    protected void initData() {
        loaded = true;
    }

    @Override
    public void bindViews(View rootView) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
