/*
 * Hosts four fragment pages in a ViewPager under a four-tab bottom bar, with a message entry in
 * the action bar. initData finds the views and builds the fragment list and adapter. initListener
 * attaches the adapter and listeners, then showFirstPage gives the fragments to the adapter and
 * clicks the first tab. Tab clicks move the pager without animation. applyTabOffset crossfades two
 * adjacent tabs for a partial scroll, and selectTab marks one tab fully selected. A second back
 * press within two seconds exits the app.
 */
package com.ralvedex.business.view;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.R;
import com.ralvedex.business.util.ToastUtils;
import com.ralvedex.business.view.base.BaseActionBarActivity;
import com.ralvedex.business.view.fragment2.MineFragment;
import com.ralvedex.business.view.fragment2.OrderFragment;
import com.ralvedex.business.view.fragment2.PreferentialFragment;
import com.ralvedex.business.view.fragment2.SettlementFragment;
import com.ralvedex.business.view.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主Activity
 * 完成菜单相关功能
 */
public class MainActivity extends BaseActionBarActivity implements View.OnClickListener {

    LinearLayout orderLayout;
    LinearLayout youhuiLayout;
    LinearLayout settlementLayout;
    LinearLayout mineLayout;

    ViewPager viewPager;

    ImageView orderNormalIcon;
    ImageView orderPressedIcon;
    ImageView youhuiNormalIcon;
    ImageView youhuiPressedIcon;
    ImageView settlementNormalIcon;
    ImageView settlementPressedIcon;
    ImageView mineNormalIcon;
    ImageView minePressedIcon;

    TextView orderText;
    TextView youhuiText;
    TextView settlementText;
    TextView mineText;

    /**
     * Built during construction with a reference to this activity, before any view has been looked
     * up; initListener registers it on the pager.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new MainPageChangeListener(this);

    /**
     * Unselected and selected tab text colours, parsed once into opaque ARGB ints; blendColor
     * interpolates between these two.
     */
    private int normalColor = Color.parseColor("#8a8a8a");
    private int selectedColor = Color.parseColor("#27a0f2");

    /**
     * Last position requested through setCurrentTab.
     */
    private int currentIndex;

    private TextView titleText;
    private RelativeLayout messageLayout;
    private ImageView messageIcon;

    private MainPagerAdapter pagerAdapter;

    private List<BaseFragment> fragments;

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always counts as more than 2000 ms ago and shows the hint.
     */
    private long lastBackPressTime;


    /**
     * Crossfades the tab at currentPos toward the tab on its right as positionOffset goes from 0
     * to 1. The current tab's text moves from the selected to the normal colour and its pressed
     * icon fades out, while the next tab does the reverse. Example: at 0.5 on page 1, the youhui
     * and settlement texts both get the midpoint colour and all four icons sit at alpha 0.5.
     * Position 3 has no tab to its right, so only mine changes. Any other position does nothing,
     * including the title.
     */
    void applyTabOffset(int currentPos, float positionOffset) {
        // Argument order sets the direction: at ratio 0 this gives selectedColor and at 1
        // normalColor. The next line gives the reverse for the incoming tab.
        int offsetNormalColor = blendColor(positionOffset, selectedColor, normalColor);
        int offsetSelectedColor = blendColor(positionOffset, normalColor, selectedColor);

        switch (currentPos) {
            case 0:
                orderText.setTextColor(offsetNormalColor);
                orderNormalIcon.setAlpha(positionOffset);
                orderPressedIcon.setAlpha(1 - positionOffset);

                youhuiText.setTextColor(offsetSelectedColor);
                youhuiNormalIcon.setAlpha(1 - positionOffset);
                youhuiPressedIcon.setAlpha(positionOffset);

                titleText.setText(getResources().getString(R.string.order));
                break;

            case 1:
                youhuiText.setTextColor(offsetNormalColor);
                youhuiNormalIcon.setAlpha(positionOffset);
                youhuiPressedIcon.setAlpha(1 - positionOffset);

                settlementText.setTextColor(offsetSelectedColor);
                settlementNormalIcon.setAlpha(1 - positionOffset);
                settlementPressedIcon.setAlpha(positionOffset);

                titleText.setText(getResources().getString(R.string.youhui_orders));
                break;

            case 2:
                settlementText.setTextColor(offsetNormalColor);
                settlementNormalIcon.setAlpha(positionOffset);
                settlementPressedIcon.setAlpha(1 - positionOffset);

                mineText.setTextColor(offsetSelectedColor);
                mineNormalIcon.setAlpha(1 - positionOffset);
                minePressedIcon.setAlpha(positionOffset);

                titleText.setText(getResources().getString(R.string.settlement));
                break;

            case 3:
                mineText.setTextColor(offsetNormalColor);
                mineNormalIcon.setAlpha(positionOffset);
                minePressedIcon.setAlpha(1 - positionOffset);

                titleText.setText(getResources().getString(R.string.mine));
                break;
        }
    }

    /**
     * smoothScroll is false, so the pager jumps straight to the page with no scroll animation.
     */
    private void setCurrentTab(int currentIndex) {
        this.currentIndex = currentIndex;
        viewPager.setCurrentItem(this.currentIndex, false);
    }

    /**
     * Every tab is first reset to the normal colour with its plain icon showing. Then only tabPos
     * is switched to the selected colour and pressed icon. A value outside 0 to 3 leaves all tabs
     * unselected.
     */
    final void selectTab(int tabPos) {
        orderText.setTextColor(normalColor);
        orderNormalIcon.setAlpha(1.0f);
        orderPressedIcon.setAlpha(0f);

        youhuiText.setTextColor(normalColor);
        youhuiNormalIcon.setAlpha(1.0f);
        youhuiPressedIcon.setAlpha(0f);

        settlementText.setTextColor(normalColor);
        settlementNormalIcon.setAlpha(1.0f);
        settlementPressedIcon.setAlpha(0f);

        mineText.setTextColor(normalColor);
        mineNormalIcon.setAlpha(1.0f);
        minePressedIcon.setAlpha(0f);

        switch (tabPos) {
            case 0:
                orderText.setTextColor(selectedColor);
                orderNormalIcon.setAlpha(0f);
                orderPressedIcon.setAlpha(1.0f);
                break;

            case 1:
                youhuiText.setTextColor(selectedColor);
                youhuiNormalIcon.setAlpha(0f);
                youhuiPressedIcon.setAlpha(1.0f);

                break;

            case 2:
                settlementText.setTextColor(selectedColor);
                settlementNormalIcon.setAlpha(0f);
                settlementPressedIcon.setAlpha(1.0f);

                break;

            case 3:
                mineText.setTextColor(selectedColor);
                mineNormalIcon.setAlpha(0f);
                minePressedIcon.setAlpha(1.0f);
                break;
        }
    }

    /**
     * Linearly interpolates each ARGB channel from startValue to endValue by ratio. The Object
     * parameters must hold Integers, because the (int) casts unbox them. Each channel difference
     * is scaled and truncated toward zero before being added to the start value. Example: a
     * channel going from 0x8a (138) to 0x27 (39) at ratio 0.5 gives 138 + (int)(-49.5) = 138 - 49
     * = 89. Ratio is meant to stay within 0 to 1; outside that range a channel can leave 0 to 255
     * and spill into its neighbours' bits.
     */
    public int blendColor(float ratio, Object startValue, Object endValue) {
        int startA = ((int) startValue >> 24) & 0xff;
        int startR = ((int) startValue >> 16) & 0xff;
        int startG = ((int) startValue >> 8) & 0xff;
        int startB = (int) startValue & 0xff;

        int endA = ((int) endValue >> 24) & 0xff;
        int endR = ((int) endValue >> 16) & 0xff;
        int endG = ((int) endValue >> 8) & 0xff;
        int endB = (int) endValue & 0xff;

        return (int) ((startA + (int) (ratio * (endA - startA))) << 24) |
                (int) ((startR + (int) (ratio * (endR - startR))) << 16) |
                (int) ((startG + (int) (ratio * (endG - startG))) << 8) |
                (int) (startB + (int) (ratio * (endB - startB)));
    }

    /**
     * Only sets the layouts and hides the back arrow; the findViewById lookups in initData need
     * activity_main to be set here first.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_main);
        setActionBarLayout(R.layout.action_bar_main, false);
        setArrowVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        //标题
        titleText = (TextView) findViewById(R.id.tv_title);
        messageLayout = (RelativeLayout) findViewById(R.id.rl_message);
        messageIcon = (ImageView) findViewById(R.id.iv_message);

        //菜单
        orderLayout = (LinearLayout) findViewById(R.id.ll_order);
        orderNormalIcon = (ImageView) findViewById(R.id.iv_order_normal);
        orderPressedIcon = (ImageView) findViewById(R.id.iv_order_pressed);
        orderText= (TextView) findViewById(R.id.tv_order);

        youhuiLayout = (LinearLayout) findViewById(R.id.ll_youhui);
        youhuiNormalIcon = (ImageView) findViewById(R.id.iv_youhui_normal);
        youhuiPressedIcon = (ImageView) findViewById(R.id.iv_youhui_pressed);
        youhuiText = (TextView) findViewById(R.id.tv_youhui);

        settlementLayout = (LinearLayout) findViewById(R.id.ll_settlement);
        settlementNormalIcon = (ImageView) findViewById(R.id.iv_settlement_normal);
        settlementPressedIcon = (ImageView) findViewById(R.id.iv_settlement_pressed);
        settlementText = (TextView) findViewById(R.id.tv_settlement);

        mineLayout = (LinearLayout) findViewById(R.id.ll_mine);
        mineNormalIcon = (ImageView) findViewById(R.id.iv_mine_normal);
        minePressedIcon = (ImageView) findViewById(R.id.iv_mine_pressed);
        mineText = (TextView) findViewById(R.id.tv_mine);

        //内容
        viewPager = (ViewPager) findViewById(R.id.vp_content);

        // Insertion order fixes the tab positions 0 to 3 that onClick, selectTab and
        // applyTabOffset use.
        fragments = new ArrayList<>();
        fragments.add(new OrderFragment());
        fragments.add(new PreferentialFragment());
        fragments.add(new SettlementFragment());
        fragments.add(new MineFragment());

        // The adapter starts with no list, so its getCount is 0 until showFirstPage calls
        // setFragments.
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
    }

    @Override
    protected void initListener() {
        viewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 3 keeps every other page alive off screen, so switching tabs
        // does not tear fragments down.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.addOnPageChangeListener(pageChangeListener);

        orderLayout.setOnClickListener(this);
        youhuiLayout.setOnClickListener(this);
        mineLayout.setOnClickListener(this);
        settlementLayout.setOnClickListener(this);
        messageLayout.setOnClickListener(this);
        messageIcon.setOnClickListener(this);
        //默认选中第一项

        showFirstPage();
    }

    @Override
    public void onRetry() {
    }

    /**
     * Gives the fragment list to the adapter, then simulates a tap on the first tab. That tap runs
     * onClick, which highlights tab 0 and moves the pager to page 0.
     */
    protected void showFirstPage() {

        pagerAdapter.setFragments(fragments);

        orderLayout.performClick();
    }

    @Override
    public void onClick(View v) {

        // position defaults to 0, so the message clicks still finish with setCurrentTab(0). Only
        // the first tab calls selectTab here; the other tab branches change only the pager
        // position.
        int position = 0;

        switch (v.getId()) {
            case R.id.ll_order:
                position = 0;
                selectTab(position);
                break;
            case R.id.ll_youhui:
                position = 1;
                break;
            case R.id.ll_settlement:
                position = 2;
                break;
            case R.id.ll_mine:
                position = 3;
                break;

            case R.id.iv_message:
                startActivity(new Intent(context, MessageActivity.class));
                break;
            case R.id.rl_message:
                // performClick re-enters this onClick with the message icon's id, which starts
                // MessageActivity. setCurrentTab(0) then runs for both calls.
                messageIcon.performClick();
                break;
        }

        setCurrentTab(position);
    }

    /**
     * Inner class, so each adapter holds a reference to this activity. It serves pages from a list
     * supplied later through setFragments.
     */
    public class MainPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public void setFragments(List<BaseFragment> fragments) {
            this.fragments = fragments;
            // Makes the pager read getCount again now that the list is present.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Null-safe, so the pager sees zero pages before setFragments has run.
            return fragments != null ? fragments.size() : 0;
        }
    }

    /**
     * Implements double-press-to-exit. A back press more than 2000 ms after the recorded time
     * shows a hint and records the new time. A press within 2000 ms calls AppAplication.exitApp.
     * Returning true consumes the back key either way, so the default back handling never runs;
     * other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                ToastUtils.showFormatted("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                AppAplication.exitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
