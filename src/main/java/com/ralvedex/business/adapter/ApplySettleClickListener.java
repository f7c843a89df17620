/*
 * Click handler that reports the bound row's settlement id to the SettleAdapter listener with new
 * status 2.
 */
package com.ralvedex.business.adapter;

import android.view.View;

/**
 * 申请结算
 */
class ApplySettleClickListener implements View.OnClickListener {
    final SettleAdapter.SettleActionBinder binder;

    ApplySettleClickListener(SettleAdapter.SettleActionBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        // Bound only for setstate 1 rows whose settleEnable flag is set.
        binder.adapter.listener.onSettleStatusChange(binder.view, binder.position, binder.bean.getSettlementid(), 2);
    }
}
