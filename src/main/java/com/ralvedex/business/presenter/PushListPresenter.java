/*
 * Fetches the push notification settings through a model and hands the whole response object to
 * the settings view. Errors and network failure are forwarded as well.
 */
package com.ralvedex.business.presenter;

import com.ralvedex.business.bean.response.PushListResponse;
import com.ralvedex.business.callback.PushListView;
import com.ralvedex.business.presenter2.BasePresenter;
import com.ralvedex.business.view.mvp.BaseView;
import com.ralvedex.business.view.contract.PushSetView;

public class PushListPresenter extends BasePresenter implements PushListView {
    private final PushSetView view;
    /**
     * Fully qualified because the model has the same simple name as this class.
     */
    private final com.ralvedex.business.presenter3.PushListPresenter model;

    public PushListPresenter(BaseView view) {
        super(view);
        this.view = (PushSetView) view;
        model = new com.ralvedex.business.presenter3.PushListPresenter(this);
    }

    @Override
    public void hideLoading() {
        view.showNetworkError();
    }


    public void loadPushList() {
        model.loadPushList();
    }

    @Override
    public void showPushList(PushListResponse pushListResponse) {
        view.onPushListLoaded(pushListResponse);
    }

    @Override
    public void showError(String path, int errorStatus, String msg) {
        // The path is dropped; the view gets only the status code and message.
        view.onError(errorStatus, msg);
    }
}
