/*
 * Submits an order status change; when the model confirms, it tells the view which status values
 * were sent. updateOrderStatus stores status and orderStatus in fields before calling the model,
 * and showRetry reads them back. The fields therefore hold the values of the most recent call.
 */
package com.ralvedex.business.presenter;

import com.ralvedex.business.callback.RetryView;
import com.ralvedex.business.presenter3.SubmitPresenter;
import com.ralvedex.business.presenter2.BasePresenter;
import com.ralvedex.business.view.mvp.BaseView;
import com.ralvedex.business.view.contract.CountView;

public class OrderSearchPresenter extends BasePresenter implements RetryView {
    private SubmitPresenter model;
    private CountView view;
    private int orderStatus;
    private int status;

    public OrderSearchPresenter(BaseView view) {
        super(view);
        this.view = (CountView) view;
        model = new SubmitPresenter(this);
    }


    @Override
    public void hideLoading() {
        view.showNetworkError();
    }

    @Override
    public void showRetry() {
        // The arguments go in the order orderStatus then status, the reverse of the order they are
        // stored in.
        view.showCount(orderStatus, status);
    }

    @Override
    public void showError(String path, int errorStatus, String msg) {
        view.onError(errorStatus, msg);
    }

    public void updateOrderStatus(String orderId, String roomNo, String orderType, int status, int orderStatus, String reason) {
        this.status = status;
        this.orderStatus = orderStatus;
        // Both ints are sent as decimal strings; for example, status 2 and orderStatus 5 become
        // "2" and "5".
        model.submit(orderId, roomNo, orderType, "" + status, "" + orderStatus, reason);
    }
}
