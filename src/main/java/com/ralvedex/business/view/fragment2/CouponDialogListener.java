package com.ralvedex.business.view.fragment2;

import com.ralvedex.business.dialog.PreferentialOrderDialog;

class CouponDialogListener implements PreferentialOrderDialog.PreferentialOrderListener {
    final PreferentialFragment fragment;

    CouponDialogListener(PreferentialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        fragment.couponDialog.dismiss();
    }

    @Override
    public void onConfirm(String offlineOrderNo) {
        // Submits the pending order with the entered offline order number and an empty reason. The
        // number is passed as entered, even when empty.
        fragment.actionPresenter.updatePreferOrder(fragment.pendingOrderId, fragment.pendingPreferStatus, offlineOrderNo, "");
        fragment.couponDialog.dismiss();
    }
}
