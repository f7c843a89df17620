/*
 * Runs a login. login passes the account and password to the model as the two arguments of its
 * result callback. The model answers through showEmpty, which the view receives as login success,
 * or through showError or hideLoading.
 */
package com.ralvedex.business.presenter;

import com.ralvedex.business.callback.EmptyView;
import com.ralvedex.business.presenter3.LoginPresenter;
import com.ralvedex.business.model.callback.ResultCallback;
import com.ralvedex.business.presenter2.BasePresenter;
import com.ralvedex.business.view.mvp.BaseView;
import com.ralvedex.business.view.iview.LoginView;

public class StringPairPresenter extends BasePresenter implements EmptyView{
    private final LoginView view;
    /**
     * Declared as the result callback type, so login can only reach the model through onResult.
     */
    private final ResultCallback model;

    public StringPairPresenter(BaseView view) {
        super(view);
        this.view = (LoginView) view;
        model = new LoginPresenter(this);
    }

    @Override
    public void showEmpty() {
        // An empty-result signal from the model is what the view treats as a successful login.
        view.onLoginSuccess();
    }

    @Override
    public void hideLoading() {
        view.showNetworkError();
    }

    @Override
    public void showError(String path, int errorStatus, String msg) {
        view.onError(errorStatus, msg);
    }

    public void login(String account, String password){
        model.onResult(account, password);
    }
}
