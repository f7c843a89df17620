/*
 * Serves two settlement lists, an order list and a youhui list, from two models. Both models
 * report through this presenter's single showSettleList callback. Each list has its own load and
 * reload method. Because both results arrive at the same method, isYouhuiSettleList tells which
 * model produced a given list.
 */
package com.ralvedex.business.presenter;

import com.ralvedex.business.bean.response.SettleBean;
import com.ralvedex.business.callback.SettleView;
import com.ralvedex.business.presenter3.SettlePresenter;
import com.ralvedex.business.presenter2.BasePresenter;
import com.ralvedex.business.view.mvp.BaseView;

import java.util.List;

public class SettleListPresenter extends BasePresenter implements SettleView {
    private final com.ralvedex.business.view.contract.SettleView view;
    /**
     * Fully qualified because this model has the same simple name as the presenter.
     */
    private final com.ralvedex.business.presenter3.SettleListPresenter model;
    private final SettlePresenter youhuiModel;

    public SettleListPresenter(BaseView view) {
        super(view);
        this.view = (com.ralvedex.business.view.contract.SettleView) view;
        model = new com.ralvedex.business.presenter3.SettleListPresenter(this);
        youhuiModel = new SettlePresenter(this);
    }

    @Override
    public void hideLoading() {
        view.showNetworkError();
    }


    public void reloadSettleList() {
        model.retryLoad();
    }

    @Override
    public void showError(String path, int errorStatus, String msg) {
        view.onError(errorStatus, msg);
    }

    @Override
    public void showSettleList(List<SettleBean> beans, boolean hasMore) {
        view.showSettle(beans, hasMore);
    }

    public void loadSettleList(boolean refresh) {
        model.loadSettlements(refresh);
    }

    /**
     * Results from this model also arrive through showSettleList.
     */
    public void loadYouhuiSettleList(boolean refresh) {
        youhuiModel.loadSettlements(refresh);
    }

    /**
     * Whether beans is the youhui settlement list, which youhuiModel reports, rather than the
     * order settlement list.
     */
    public boolean isYouhuiSettleList(List<SettleBean> beans) {
        // Compares references, so the result is true only for the exact list object the model
        // holds, not for an equal copy.
        return beans == youhuiModel.getSettlements();
    }

    public void reloadYouhuiSettleList() {
        youhuiModel.retryLoad();
    }

}
