/*
 * Subclass of com.a.a.b_2 that holds a LoginActivity. Its a() opens BusinessInActivity from the
 * activity's context, and the overload taking a string does nothing.
 */
package com.ralvedex.business.view;

import android.content.Intent;

class LoginActionListener extends com.a.a.b_2 {
    final LoginActivity activity;

    LoginActionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.startActivity(new Intent(activity.activity, BusinessInActivity.class));
    }

    @Override
    public void a(String deniedPermission) {

    }
}
