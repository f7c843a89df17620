package com.ralvedex.business.view.fragment2;

import com.ralvedex.business.dialog.RefuseRefundDialog;
import com.ralvedex.business.util.EmptyUtils;
import com.ralvedex.business.util.ToastUtils;

class RejectDialogListener implements RefuseRefundDialog.RefundCallback {
    final PreferentialFragment fragment;

    RejectDialogListener(PreferentialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        fragment.rejectDialog.dismiss();
    }

    @Override
    public void onConfirm(String reason) {
        // An empty reason keeps the dialog open with a hint. Otherwise the reason is sent with an
        // empty offline order number and the dialog closes.
        if (EmptyUtils.isEmpty(reason)) {
            ToastUtils.showFormatted("请输入拒绝理由");
        } else {
            fragment.actionPresenter.updatePreferOrder(fragment.pendingOrderId, fragment.pendingPreferStatus, "", reason);
            fragment.rejectDialog.dismiss();
        }
    }
}
