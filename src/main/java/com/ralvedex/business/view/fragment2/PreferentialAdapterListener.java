package com.ralvedex.business.view.fragment2;

import com.ralvedex.business.adapter.PreferentialOrderAdapter;
import com.ralvedex.business.dialog.PreferentialOrderDialog;
import com.ralvedex.business.dialog.RefuseRefundDialog;

/**
 * Handles row buttons. Confirm and reject open dialogs, and agree sends the request at once.
 */
class PreferentialAdapterListener implements PreferentialOrderAdapter.PreferentialActionListener {
    final PreferentialFragment fragment;

    PreferentialAdapterListener(PreferentialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirmOrder(String id, String type) {
        // Saved so CouponDialogListener can submit them together with the entered code.
        fragment.pendingOrderId = id;
        fragment.pendingOrderType = type;
        if (fragment.couponDialog == null) {
            fragment.couponDialog = new PreferentialOrderDialog(fragment.getActivity(), fragment.couponListener);
        }
        fragment.couponDialog.show();
    }

    @Override
    public void onAgreeRefund(String id, String type) {
        // Agreeing needs no input, so code and reason are sent empty.
        fragment.actionPresenter.submitRequest(id, type, "", "");
    }

    @Override
    public void onRejectRefund(String id, String type) {
        fragment.pendingOrderId = id;
        fragment.pendingOrderType = type;
        // Each dialog is created once and reused for later rows.
        if (fragment.rejectDialog == null) {
            fragment.rejectDialog = new RefuseRefundDialog(fragment.getActivity(), fragment.rejectListener);
        }
        fragment.rejectDialog.show();
    }
}
