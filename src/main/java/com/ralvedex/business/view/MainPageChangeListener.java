/*
 * Keeps MainActivity's tabs in step with its ViewPager. A settled page selects the matching tab,
 * and every scroll callback passes the page index and fractional offset to applyTabOffset.
 * Scroll-state changes are ignored.
 */
package com.ralvedex.business.view;

import android.support.v4.view.ViewPager;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectTab(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        activity.applyTabOffset(position, positionOffset);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
