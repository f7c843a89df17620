package com.ralvedex.business.presenter;

import com.ralvedex.business.presenter.callback.EmptyView;
import com.ralvedex.business.presenter3.LoginPresenter;
import com.ralvedex.business.model.callback.ResultCallback;
import com.ralvedex.business.presenter2.BasePresenter;
import com.ralvedex.business.view.common.PresenterView;
import com.ralvedex.business.view.common.StringPairView;

public class StringPairPresenter extends BasePresenter implements EmptyView{
    private final StringPairView view;
    private final ResultCallback model;

    public StringPairPresenter(PresenterView view) {
        super(view);
        this.view = (StringPairView) view;
        model = new LoginPresenter(this);
    }

    @Override
    public void showEmpty() {
        view.onLoginSuccess();
    }

    @Override
    public void hideLoading() {
        view.onRequestEnd();
    }

    @Override
    public void showError(String code, int errorStatus, String msg) {
        view.showError(errorStatus, msg);
    }

    public void sendPair(String phone, String pwd){
        model.onResult(phone, pwd);
    }
}
