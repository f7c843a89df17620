/*
 * Keeps the two settlement tabs' backgrounds in step with the RadioGroup and hands the choice to
 * SettlementSwitchView's listener.
 */
package com.ralvedex.business.customer;

import android.graphics.Color;
import android.widget.RadioGroup;

import com.ralvedex.business.R;

/**
 * Marks the chosen side in the primary colour and reports it: orders through onSettlementSelected,
 * youhui through onSettlementChanged.
 */
class SettlementCheckListener implements RadioGroup.OnCheckedChangeListener {

    final SettlementSwitchView view;

    SettlementCheckListener(SettlementSwitchView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, such as the -1 a cleared group passes, changes no colour and calls neither
        // callback.
        if (checkedId == R.id.rb_order) {
            // One view gets the primary colour and the other is reset to transparent, so the
            // earlier highlight doesn't stay.
            view.orderView.setBackgroundColor(view.primaryColor);
            view.youhuiView.setBackgroundColor(Color.TRANSPARENT);
            view.listener.onSettlementSelected(SettlementSwitchView.SettlementType.ORDER_SETTLEMENT);
        } else if (checkedId == R.id.rb_youhui) {
            view.orderView.setBackgroundColor(Color.TRANSPARENT);
            view.youhuiView.setBackgroundColor(view.primaryColor);
            view.listener.onSettlementChanged(SettlementSwitchView.SettlementType.YOUHUI_SETTLEMENT);
        }
    }
}
