package com.ralvedex.business.view.mvp;

/**
 * The screen a presenter drives; BaseLoadingActivity and BaseLoadingFragment hold all but onError.
 */
public interface BaseView {

    void onError(int errorCode, String errorMsg);

    void showNetworkError();

    void showProgressDialog(String message);

    void showErrorMessage(String message);

    void showLoading(String message);
}
