/*
 * Turns four push-notification switches into status codes and submits them through a model. The
 * model's message, error and network-failure callbacks are relayed to the settings view.
 */
package com.ralvedex.business.presenter;

import com.ralvedex.business.callback.ErrorView;
import com.ralvedex.business.presenter3.ProfilePresenter;
import com.ralvedex.business.presenter2.BasePresenter;
import com.ralvedex.business.view.mvp.BaseView;
import com.ralvedex.business.view.contract.PushSetView;

public class StatusFilterPresenter extends BasePresenter implements ErrorView {
    private final PushSetView view;
    private final ProfilePresenter model;

    public StatusFilterPresenter(BaseView view) {
        super(view);
        this.view = (PushSetView) view;
        model = new ProfilePresenter(this);
    }

    private String toStatusCode(boolean on) {
        return on ? "1" : "2";
    }

    @Override
    public void hideLoading() {
        view.showNetworkError();
    }


    @Override
    public void showInfo(String msg) {
        view.onMessage(msg);
    }

    @Override
    public void showError(String path, int errorStatus, String msg) {
        view.onError(errorStatus, msg);
    }

    /***
     * 将四个开关分别转换为 "1"(开) 或 "2"(关) 后提交
     */
    public void setPushConfig(boolean balance, boolean refund, boolean order, boolean notice) {
        // The order is balance, refund, order, notice; for example, true, false, true, true is
        // sent as "1", "2", "1", "1".
        model.setPushConfig(toStatusCode(balance), toStatusCode(refund), toStatusCode(order),
                toStatusCode(notice));
    }
}
