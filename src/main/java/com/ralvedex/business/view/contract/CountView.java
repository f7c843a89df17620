package com.ralvedex.business.view.contract;

import com.ralvedex.business.view.mvp.BaseView;

public interface CountView extends BaseView {

    /**
     * Receives a count and a total amount, both as int values.
     */
    void showCount(int message, int totalAmount);
}
