/*
 * Contract for views that display a text message and stop loading.
 */
package com.ralvedex.business.view.contract;

import com.ralvedex.business.view.mvp.BaseView;

public interface MessageView extends BaseView {

    void showMessage(String message);

    void dismissLoading();
}
