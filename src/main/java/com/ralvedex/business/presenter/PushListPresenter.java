package com.ralvedex.business.presenter;

import com.ralvedex.business.bean.response.PushListResponse;
import com.ralvedex.business.callback.PushListView;
import com.ralvedex.business.presenter2.BasePresenter;
import com.ralvedex.business.view.common.PresenterView;
import com.ralvedex.business.view.common.PushSetView;

public class PushListPresenter extends BasePresenter implements PushListView {
    private final PushSetView view;
    private final com.ralvedex.business.model.PushListPresenter model;

    public PushListPresenter(PresenterView view) {
        super(view);
        this.view = (PushSetView) view;
        model = new com.ralvedex.business.model.PushListPresenter(this);
    }

    @Override
    public void hideLoading() {
        view.onRequestEnd();
    }


    public void loadPushList() {
        model.loadPushList();
    }

    @Override
    public void showPushList(PushListResponse pushListResponse) {
        view.showPushList(pushListResponse);
    }

    @Override
    public void showError(String code, int errorStatus, String msg) {
        view.showError(errorStatus, msg);
    }
}
