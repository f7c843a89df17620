package com.ralvedex.business.presenter;

import com.ralvedex.business.bean.response.OrderListBean;
import com.ralvedex.business.presenter.callback.OrderListView;
import com.ralvedex.business.presenter2.BasePresenter;
import com.ralvedex.business.view.common.PresenterView;
import com.ralvedex.business.view.page.contract.OrderListPageView;

import java.util.List;

public class OrderListPresenter extends BasePresenter implements OrderListView {
    private final com.ralvedex.business.model.OrderListPresenter model;
    private OrderListPageView view;

    public OrderListPresenter(PresenterView view) {
        super(view);
        this.view = (OrderListPageView) view;
        model = new com.ralvedex.business.model.OrderListPresenter(this);
    }

    @Override
    public void hideLoading() {
        view.onRequestEnd();
    }

    @Override
    public void showOrderList(int pageNum, List<OrderListBean> beans, boolean refresh, boolean hasMore) {
        view.showOrders(pageNum, beans, refresh, hasMore);
    }

    public void loadOrders(int pageNum, boolean refresh) {
        model.loadOrders(pageNum, refresh);
    }

    @Override
    public void showError(String code, int errorStatus, String msg) {
        view.showError(errorStatus, msg);
    }
}
