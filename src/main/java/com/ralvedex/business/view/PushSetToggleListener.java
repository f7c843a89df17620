package com.ralvedex.business.view;

import android.view.View;

import com.ralvedex.business.customer.ToggleButton;

class PushSetToggleListener implements ToggleButton.OnToggleChangeListener {

    final PushSetActivity activity;

    PushSetToggleListener(PushSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggleChanged(View view, boolean on) {
        // Any toggle sends all four current states together; argument order must match
        // setPushConfig.
        activity.pushSetPresenter.setPushConfig(activity.settleToggle.isToggleOn(), activity.backToggle.isToggleOn(),
                activity.orderToggle.isToggleOn(), activity.qsToggle.isToggleOn());
    }
}
