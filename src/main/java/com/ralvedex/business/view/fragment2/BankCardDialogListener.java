/*
 * Handles the bank card confirmation dialog that SettlementFragment opens once the card has
 * loaded. Confirm sends the action prepared for the list type shown, and both buttons close the
 * dialog.
 */
package com.ralvedex.business.view.fragment2;

import com.ralvedex.business.dialog.BankCardConfirmDialog;
import com.ralvedex.business.util.EmptyUtils;

class BankCardDialogListener implements BankCardConfirmDialog.BankCardConfirmListener {
    final SettlementFragment fragment;

    BankCardDialogListener(SettlementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // With no settle type set nothing is sent, but the dialog still closes below. Order
        // settlements move the row picked in onSettleClick to state 2, and discount settlements
        // send the id and type that onSettleStatusChange saved.
        if (!EmptyUtils.isNull(fragment.adapter.getSettleType())) {
            switch (fragment.adapter.getSettleType()) {
                case ORDER_SETTLEMENT:
                    fragment.setActionState(2);
                    fragment.settleActionPresenter.updateSettlementStatus(fragment.selectedSettle.getSettlementid(), fragment.getActionState());
                    break;
                case YOUHUI_SETTLEMENT:
                    fragment.settleActionPresenter.updatePreferStatus(fragment.pendingId, fragment.pendingType);
                    break;
                default:
                    break;
            }
        }
        fragment.bankCardDialog.dismiss();
    }

    @Override
    public void onCancel() {
        fragment.bankCardDialog.dismiss();
    }
}
