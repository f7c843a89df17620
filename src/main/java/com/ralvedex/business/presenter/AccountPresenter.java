/*
 * Sends an order update through a model that answers through this presenter's callbacks.
 * updatePreferOrder opens a progress dialog and hands its four values to the model. The model then
 * reports through showRefreshDone, showError or hideLoading.
 */
package com.ralvedex.business.presenter;

import com.ralvedex.business.callback.RefreshView;
import com.ralvedex.business.presenter3.PasswordResetPresenter;
import com.ralvedex.business.util.ToastUtils;
import com.ralvedex.business.presenter2.BasePresenter;
import com.ralvedex.business.view.mvp.BaseView;
import com.ralvedex.business.view.contract.EmptyView;

public class AccountPresenter extends BasePresenter implements RefreshView {
    private final PasswordResetPresenter model;
    private final EmptyView view;

    public AccountPresenter(BaseView view) {
        super(view);
        this.view = (EmptyView) view;
        model = new PasswordResetPresenter(this);
    }


    @Override
    public void hideLoading() {
        // Shows the network error view; the progress dialog opened by updatePreferOrder is not
        // dismissed here.
        view.showNetworkError();
    }

    @Override
    public void showRefreshDone() {
        view.dismissLoading();
        // After a successful update, the view switches to its empty state.
        view.showEmpty();
    }

    @Override
    public void showError(String path, int errorStatus, String msg) {
        view.dismissLoading();
        // The message is shown as a toast; path and errorStatus are not used.
        ToastUtils.showFormatted(msg);
    }

    /**
     * Values are passed to the model in the same order they arrive.
     */
    public void updatePreferOrder(String orderId, String preferStatus, String offlineOrderNo, String refuseCase) {
        view.showProgressDialog("正在通信,请稍候...");
        model.updatePreferOrder(orderId, preferStatus, offlineOrderNo, refuseCase);
    }
}
