/*
 * Loads the preferential order list through a model. A loading flag decides whether a loading
 * dialog is shown and how errors appear. setLoadingAndLoad stores the flag and then loads.
 * loadPreferentialOrders reuses whatever flag was stored last. A result dismisses the dialog and
 * passes the list and has-more flag to the view.
 */
package com.ralvedex.business.presenter;

import com.ralvedex.business.bean.response.PreferentialOrderBean;
import com.ralvedex.business.callback.PreferentialOrderView;
import com.ralvedex.business.presenter3.PreferentialListPresenter;
import com.ralvedex.business.util.ToastUtils;
import com.ralvedex.business.presenter2.BasePresenter;
import com.ralvedex.business.view.mvp.BaseView;
import com.ralvedex.business.view.contract.PreferentialView;

import java.util.List;

public class PreferentialOrderPresenter extends BasePresenter implements PreferentialOrderView {
    private final PreferentialView view;
    private final PreferentialListPresenter model;
    /**
     * False until setLoadingAndLoad sets it, so an earlier loadPreferentialOrders shows no dialog.
     */
    private boolean loading;

    public PreferentialOrderPresenter(BaseView view) {
        super(view);
        this.view = (PreferentialView) view;
        model = new PreferentialListPresenter(this);
    }

    @Override
    public void hideLoading() {
        view.showNetworkError();
    }

    @Override
    public void showPreferentialOrders(List<PreferentialOrderBean> beans, boolean hasMore) {
        view.dismissLoading();
        view.showPreferentialOrders(beans, hasMore);
    }

    public void loadPreferentialOrders() {
        if (loading) {
            view.showLoading("正在加载优惠买单列表...");
        }
        // The flag is also handed to the model along with the request.
        model.loadPreferential(loading);
    }

    @Override
    public void showError(String path, int errorStatus, String msg) {
        // With the flag set, the error goes to the view; otherwise it is shown as a toast. The
        // dialog is not dismissed on this path.
        if (loading) {
            view.showErrorMessage(msg);
        } else {
            ToastUtils.showFormatted(msg);
        }
    }

    public void setLoadingAndLoad(boolean loading) {
        this.loading = loading;
        if (loading) {
            view.showLoading("正在加载优惠买单列表...");
        }
        model.loadPreferential(loading);
    }
}
