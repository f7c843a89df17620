/*
 * Click handler that reports the bound row's settlement id to the SettleAdapter listener with new
 * status 2, the same status ApplySettleClickListener sends.
 */
package com.ralvedex.business.adapter;

import android.view.View;

/**
 * 重新申请
 */
class ReapplySettleClickListener implements View.OnClickListener {
    final SettleAdapter.SettleActionBinder binder;

    ReapplySettleClickListener(SettleAdapter.SettleActionBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        binder.adapter.listener.onSettleStatusChange(binder.view, binder.position, binder.bean.getSettlementid(), 2);
    }
}
