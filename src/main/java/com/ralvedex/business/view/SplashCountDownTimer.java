/*
 * Splash delay timer for SplashActivity. Ticks are ignored. When the countdown ends, it calls
 * com.a.a.a_2.a() and then a(...) with the activity, three permission names and a
 * SplashPermissionListener holding this timer.
 */
package com.ralvedex.business.view;

import android.Manifest;
import android.os.CountDownTimer;

class SplashCountDownTimer extends CountDownTimer {

        final SplashActivity activity;

        SplashCountDownTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.activity = activity;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // The listener reaches the activity through this timer's activity field.
            com.a.a.a_2.a().a(activity.activity, new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, new SplashPermissionListener(this));
        }

    }
