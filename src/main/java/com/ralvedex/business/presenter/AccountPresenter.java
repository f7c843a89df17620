package com.ralvedex.business.presenter;

import com.ralvedex.business.callback.RefreshView;
import com.ralvedex.business.presenter3.PasswordResetPresenter;
import com.ralvedex.business.util.ToastUtils;
import com.ralvedex.business.presenter2.BasePresenter;
import com.ralvedex.business.view.common.PresenterView;
import com.ralvedex.business.view.page.contract.EmptyView;

public class AccountPresenter extends BasePresenter implements RefreshView {
    private final PasswordResetPresenter model;
    private final EmptyView view;

    public AccountPresenter(PresenterView view) {
        super(view);
        this.view = (EmptyView) view;
        model = new PasswordResetPresenter(this);
    }


    @Override
    public void hideLoading() {
        view.onRequestEnd();
    }

    @Override
    public void showRefreshDone() {
        view.dismissProgress();
        view.showEmpty();
    }

    @Override
    public void showError(String code, int errorStatus, String msg) {
        view.dismissProgress();
        ToastUtils.showFormatted(msg);
    }

    public void submitRequest(String phone, String smsKey, String newPwd, String confirmNewPwd) {
        view.showProgress("正在通信,请稍候...");
        model.resetPassword(phone, smsKey, newPwd, confirmNewPwd);
    }
}
