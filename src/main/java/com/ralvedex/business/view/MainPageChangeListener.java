package com.ralvedex.business.view;

import android.support.v4.view.ViewPager;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab highlight in step with the page the pager settles on.
        activity.selectTab(position);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // Passes the page index and the scroll fraction so the tab indicator follows the drag.
        activity.applyTabOffset(i, v);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

}
