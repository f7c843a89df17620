/*
 * Callback passed from SplashCountDownTimer. Its a() starts JPush and the Baidu map SDK with the
 * application context, opens MainActivity if AppAplication reports a login and LoginActivity
 * otherwise, then finishes the splash. The overload taking a string does nothing, so the splash
 * stays open on that path.
 */
package com.ralvedex.business.view;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.ralvedex.business.AppAplication;

class SplashPermissionListener extends com.a.a.b_2 {

        final SplashCountDownTimer timer;

        SplashPermissionListener(SplashCountDownTimer timer) {
            this.timer = timer;
        }

        @Override
        public void a() {
            JPushInterface.setDebugMode(true);
            JPushInterface.init(timer.activity.getApplicationContext());

            // 在使用SDK各组间之前初始化context信息，传入ApplicationContext
            SDKInitializer.initialize(timer.activity.getApplicationContext());

            // The next screen is chosen only after both SDKs are initialised with the application
            // context.
            if (AppAplication.isLogin()) {
                timer.activity.startActivity(new Intent(timer.activity.context, MainActivity.class));
            } else {
                timer.activity.startActivity(new Intent(timer.activity.context, LoginActivity.class));
            }

            // Finishing removes the splash from the back stack, so Back on the next screen does
            // not return to it.
            timer.activity.finish();
        }

        @Override
        public void a(final String permission) {
        }

    }
