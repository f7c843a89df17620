/*
 * Receives tab changes from SettlementSwitchView and points SettlementFragment at the matching
 * list. onSettlementSelected shows the order settlement rows and onSettlementChanged shows the
 * discount rows. Each one stores the reported type as currentType and sets the adapter's settle
 * type to match its list.
 */
package com.ralvedex.business.view.fragment2;

import com.ralvedex.business.adapter.SettleAdapter;
import com.ralvedex.business.customer.SettlementSwitchView;

class SettlementSwitchListener implements SettlementSwitchView.SettlementListener {
    final SettlementFragment fragment;

    SettlementSwitchListener(SettlementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSettlementSelected(SettlementSwitchView.SettlementType currentType) {
        fragment.currentType = currentType;
        fragment.adapter.setItems(fragment.orderSettles);
        fragment.adapter.setSettleType(SettleAdapter.SettleType.ORDER_SETTLEMENT);
        // The stored rows appear at once, and a fresh first page is requested only while the
        // fragment is visible; otherwise setUserVisibleHint loads it when the page appears.
        if (fragment.userVisible) {
            fragment.settleListPresenter.loadSettleList(true);
        }
    }

    @Override
    public void onSettlementChanged(SettlementSwitchView.SettlementType currentType) {
        fragment.currentType = currentType;
        fragment.adapter.setItems(fragment.youhuiSettles);
        fragment.adapter.setSettleType(SettleAdapter.SettleType.YOUHUI_SETTLEMENT);
        if (fragment.userVisible) {
            fragment.settleListPresenter.loadYouhuiSettleList(true);
        }
    }
}
