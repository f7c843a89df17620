/*
 * Contract for showing order feedback texts at several severity levels, a loading message, and
 * closing the dialog.
 */
package com.ralvedex.business.view.contract;

import com.ralvedex.business.view.mvp.BaseView;

public interface OrderMessageView extends BaseView {

    void showLoadingMessage(String msg);

    void showSuccess(String msg);

    void showFailure(String msg);

    void showWarning(String msg);

    void showInfo(String msg);

    void showTip(String msg);

    void dismissDialog();
}
