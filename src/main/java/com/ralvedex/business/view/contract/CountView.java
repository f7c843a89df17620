package com.ralvedex.business.view.contract;

import com.ralvedex.business.view.mvp.BaseView;

public interface CountView extends BaseView {

    /**
     * Receives the order and back statuses that an order update sent, once the server took it.
     */
    void showCount(int orderStatus, int status);
}
