/*
 * Contract a screen implements to receive a failed request's path, code and message, and to be
 * told to stop showing a loading state.
 */
package com.ralvedex.business.callback;

public interface BaseView {

    void showError(String path, int errorCode, String errorInfo);

    void hideLoading();
}
