/*
 * Turns the action buttons of the discount order list into requests or dialogs. Confirming an
 * order and rejecting a refund both need input, so they store the row's id and status on
 * PreferentialFragment and open a dialog whose listener sends them later. Agreeing to a refund is
 * sent at once.
 */
package com.ralvedex.business.view.fragment2;

import com.ralvedex.business.adapter.PreferentialOrderAdapter;
import com.ralvedex.business.dialog.PreferentialOrderDialog;
import com.ralvedex.business.dialog.RefuseRefundDialog;

class PreferentialAdapterListener implements PreferentialOrderAdapter.PreferentialActionListener {
    final PreferentialFragment fragment;

    PreferentialAdapterListener(PreferentialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirmOrder(String id, String preferStatus) {
        // Saved so CouponDialogListener can submit them together with the entered offline order
        // number.
        fragment.pendingOrderId = id;
        fragment.pendingPreferStatus = preferStatus;
        // The dialog is built on first use and reused after that; the stored fields, not the
        // dialog, say which row it is for.
        if (fragment.couponDialog == null) {
            fragment.couponDialog = new PreferentialOrderDialog(fragment.getActivity(), fragment.couponListener);
        }
        fragment.couponDialog.show();
    }

    @Override
    public void onAgreeRefund(String id, String preferStatus) {
        // Agreeing needs no input, so the offline order number and reason are sent empty.
        fragment.actionPresenter.updatePreferOrder(id, preferStatus, "", "");
    }

    @Override
    public void onRejectRefund(String id, String preferStatus) {
        // Stored for RejectDialogListener, which sends them together with the typed reason.
        fragment.pendingOrderId = id;
        fragment.pendingPreferStatus = preferStatus;
        if (fragment.rejectDialog == null) {
            fragment.rejectDialog = new RefuseRefundDialog(fragment.getActivity(), fragment.rejectListener);
        }
        fragment.rejectDialog.show();
    }
}
