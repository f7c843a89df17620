/*
 * Contract for views that show an empty state and stop loading.
 */
package com.ralvedex.business.view.contract;

import com.ralvedex.business.view.mvp.BaseView;

public interface EmptyView extends BaseView {

    void showEmpty();

    void dismissLoading();
}
