/*
 * Handles the row buttons of the settlement list in SettlementFragment. A row's current settlement
 * state picks the next step: state 1 loads the bank card, whose dialog later sends state 2, while
 * states 2 and 3 send 3 and 4 at once.
 */
package com.ralvedex.business.view.fragment2;

import android.view.View;

import com.ralvedex.business.adapter.SettleAdapter;
import com.ralvedex.business.bean.response.SettleBean;

class SettlementActionListener implements SettleAdapter.SettleActionListener {
    final SettlementFragment fragment;

    SettlementActionListener(SettlementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSettleClick(View view, int position) {
        // Stored so that BankCardDialogListener can reach the same row after the card has loaded.
        fragment.selectedSettle = (SettleBean) fragment.adapter.getItems().get(position);
        switch (fragment.selectedSettle.getSettlementstate()) {
            case 1:
                fragment.showProgressDialog("");
                fragment.bankCardApi.loadBankCard();
                break;
            case 2:
                fragment.setActionState(3);
                fragment.settleActionPresenter.updateSettlementStatus(fragment.selectedSettle.getSettlementid(), fragment.getActionState());
                break;
            case 3:
                fragment.setActionState(4);
                fragment.settleActionPresenter.updateSettlementStatus(fragment.selectedSettle.getSettlementid(), fragment.getActionState());
                break;
            // State 4, like any state without a case, sends nothing.
            case 4:
                break;
        }
    }

    @Override
    public void onSettleStatusChange(View view, int position, String id, int type) {
        // Saved before the switch so the bank card dialog can send them later. Type 2 goes through
        // that dialog, type 5 is sent directly, and any other type only updates the saved fields.
        fragment.pendingId = id;
        fragment.pendingType = type + "";
        switch (type) {
            case 2:
                fragment.showProgressDialog("");
                fragment.bankCardApi.loadBankCard();
                break;
            case 5:
                fragment.settleActionPresenter.updatePreferStatus(id, type + "");
                break;
        }
    }

}
