/*
 * Adds a single no-argument callback to BaseView.
 */
package com.ralvedex.business.view.iview;

import com.ralvedex.business.view.mvp.BaseView;

public interface LoginView extends BaseView {

    void onLoginSuccess();
}
