package com.ralvedex.business.presenter;

import com.ralvedex.business.bean.response.SettleBean;
import com.ralvedex.business.presenter.callback.SettleView;
import com.ralvedex.business.presenter3.SettlePresenter;
import com.ralvedex.business.presenter2.BasePresenter;
import com.ralvedex.business.view.common.PresenterView;

import java.util.List;

public class SettleListPresenter extends BasePresenter implements SettleView {
    private final com.ralvedex.business.view.page.contract.SettleView view;
    private final com.ralvedex.business.model.SettleListPresenter model;
    private final SettlePresenter summaryModel;

    public SettleListPresenter(PresenterView view) {
        super(view);
        this.view = (com.ralvedex.business.view.page.contract.SettleView) view;
        model = new com.ralvedex.business.model.SettleListPresenter(this);
        summaryModel = new SettlePresenter(this);
    }

    @Override
    public void hideLoading() {
        view.onRequestEnd();
    }


    public void reloadSettleList() {
        model.retryLoad();
    }

    @Override
    public void showError(String code, int errorStatus, String msg) {
        view.showError(errorStatus, msg);
    }

    @Override
    public void showSettleList(List<SettleBean> beans, boolean hasMore) {
        view.showSettle(beans, hasMore);
    }

    public void loadSettleList(boolean fromUser) {
        model.loadSettlements(fromUser);
    }

    public void loadSummary(boolean fromUser) {
        summaryModel.loadSettlements(fromUser);
    }

    public void refreshSummary() {
        summaryModel.retryLoad();
    }

}
