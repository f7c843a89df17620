/*
 * Requests one page of orders from a model and forwards the result to the view unchanged. The
 * result carries the page number, the list, and the refresh and has-more flags. Errors and network
 * failure are passed to the view too.
 */
package com.ralvedex.business.presenter;

import com.ralvedex.business.bean.response.OrderListBean;
import com.ralvedex.business.callback.OrderListView;
import com.ralvedex.business.presenter2.BasePresenter;
import com.ralvedex.business.view.mvp.BaseView;

import java.util.List;

public class OrderListPresenter extends BasePresenter implements OrderListView {
    /**
     * Fully qualified because the model has the same simple name as this class.
     */
    private final com.ralvedex.business.presenter3.OrderListPresenter model;
    /**
     * Fully qualified to tell the view contract apart from the callback interface this class
     * implements.
     */
    private com.ralvedex.business.view.contract.OrderListView view;

    public OrderListPresenter(BaseView view) {
        super(view);
        this.view = (com.ralvedex.business.view.contract.OrderListView) view;
        model = new com.ralvedex.business.presenter3.OrderListPresenter(this);
    }

    @Override
    public void hideLoading() {
        view.showNetworkError();
    }

    @Override
    public void showOrderList(int pageNum, List<OrderListBean> beans, boolean refresh, boolean hasMore) {
        view.showOrders(pageNum, beans, refresh, hasMore);
    }

    public void loadOrders(int pageNum, boolean refresh) {
        model.loadOrders(pageNum, refresh);
    }

    @Override
    public void showError(String path, int errorStatus, String msg) {
        view.onError(errorStatus, msg);
    }
}
