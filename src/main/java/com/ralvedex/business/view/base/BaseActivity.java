/*
 * Base activity built on the support FragmentActivity; a subclass that overrides onCreate must
 * call super, or it is never registered with AppAplication.
 */
package com.ralvedex.business.view.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.ralvedex.business.AppAplication;

/**
 * 所有Activity的基类，创建时登记到AppAplication，BaseViewActivity.onDestroy时移除
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppAplication.addActivity(this);
    }
}
