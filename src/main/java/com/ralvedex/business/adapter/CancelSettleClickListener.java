/*
 * Click handler that reports the bound row's settlement id to the SettleAdapter listener with new
 * status 5.
 */
package com.ralvedex.business.adapter;

import android.view.View;

/**
 * 确认结算，状态改为5
 */
class CancelSettleClickListener implements View.OnClickListener {
    final SettleAdapter.SettleActionBinder binder;

    CancelSettleClickListener(SettleAdapter.SettleActionBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View button) {
        // Bound only for setstate 4 rows.
        binder.adapter.listener.onSettleStatusChange(binder.view, binder.position, binder.bean.getSettlementid(), 5);
    }
}
