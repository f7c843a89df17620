/*
 * Handles the refusal reason dialog of OrderFragment. An empty reason only shows a hint and leaves
 * the dialog open; a non-empty reason closes the dialog and sends the refusal through
 * submitBackOrder with 1 and that reason.
 */
package com.ralvedex.business.view.fragment2;

import com.ralvedex.business.dialog.RefuseRefundDialog;
import com.ralvedex.business.util.EmptyUtils;
import com.ralvedex.business.util.ToastUtils;

class RejectReasonListener implements RefuseRefundDialog.RefundCallback {
    final OrderFragment fragment;

    RejectReasonListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        fragment.actionDialog.dismiss();
    }

    @Override
    public void onConfirm(String reason) {
        if (EmptyUtils.isEmpty(reason)) {
            ToastUtils.showFormatted("拒绝理由不能为空");
        } else {
            fragment.actionDialog.dismiss();
            fragment.submitBackOrder(1, reason);
        }
    }
}
