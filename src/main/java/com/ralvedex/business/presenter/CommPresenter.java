/*
 * Sends two kinds of settlement status update through separate models that share this presenter's
 * callbacks. updateSettlementStatus passes an int status to one model, and updatePreferStatus
 * passes a string status to the other. Both open a progress dialog first. hideLoading, showTip and
 * showError each dismiss that dialog before showing the network error, the tip or the error.
 */
package com.ralvedex.business.presenter;

import com.ralvedex.business.callback.TipView;
import com.ralvedex.business.presenter3.ChangePasswordPresenter;
import com.ralvedex.business.presenter3.StatusPresenter;
import com.ralvedex.business.presenter2.BasePresenter;
import com.ralvedex.business.view.mvp.BaseView;
import com.ralvedex.business.view.contract.MessageView;

public class CommPresenter extends BasePresenter implements TipView {
    private final MessageView view;
    private final StatusPresenter model;
    private final ChangePasswordPresenter preferStatusModel;

    public CommPresenter(BaseView view) {
        super(view);
        this.view = (MessageView) view;
        model = new StatusPresenter(this);
        preferStatusModel = new ChangePasswordPresenter(this);
    }

    @Override
    public void hideLoading() {
        view.dismissLoading();
        view.showNetworkError();
    }

    @Override
    public void showTip(String tip) {
        view.dismissLoading();
        view.showMessage(tip);
    }

    public void updateSettlementStatus(String settlementId, int status) {
        view.showProgressDialog("正在通信...");
        model.updateStatus(settlementId, status);
    }

    @Override
    public void showError(String path, int errorStatus, String msg) {
        view.dismissLoading();
        // The view receives the status code and message; the request path is dropped.
        view.onError(errorStatus, msg);
    }

    public void updatePreferStatus(String settlementId, String status) {
        view.showProgressDialog("正在通信...");
        preferStatusModel.updatePreferStatus(settlementId, status);
    }
}
