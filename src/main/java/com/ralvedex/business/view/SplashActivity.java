/*
 * Shows the splash layout, sizes the ad label image from the screen width, and starts a
 * SplashCountDownTimer. Its handling of ticks and finish lives in SplashCountDownTimer; onDestroy
 * cancels it.
 */
package com.ralvedex.business.view;

import android.os.CountDownTimer;
import android.widget.LinearLayout;

import com.ralvedex.business.R;
import com.ralvedex.business.util.ScreenUtils;
import com.ralvedex.business.view.base.BaseViewActivity;

/**
 * 启动页Activity
 * 完成功能:启动页展示
 * 
 */
public class SplashActivity extends BaseViewActivity {

    private CountDownTimer countDownTimer;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_splash);


        // The label is half the screen wide, and its height keeps a 1068:173 width-to-height
        // ratio. Example: a 1080 px screen gives width 540 and height (int)(540 / 1068.0 * 173) =
        // (int)87.47 = 87.
        int width = (int) (ScreenUtils.getScreenWidth(context) / 2.0f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, (int) ((width / 1068.0f) * 173));
        findViewById(R.id.iv_ad_lable).setLayoutParams(layoutParams);


        // 3000 ms in total with a tick every 1000 ms. The timer gets this activity so it can act
        // on it.
        countDownTimer = new SplashCountDownTimer(this,3000, 1000);
        countDownTimer.start();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so the timer cannot fire after the activity is destroyed; it is null when the
        // window never gained focus.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
