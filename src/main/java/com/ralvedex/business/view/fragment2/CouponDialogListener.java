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
    public void onConfirm(String code) {
        // Submits the pending order with the entered code and an empty reason. The code is passed
        // as entered, even when empty.
        fragment.actionPresenter.submitRequest(fragment.pendingOrderId, fragment.pendingOrderType, code, "");
        fragment.couponDialog.dismiss();
    }
}
