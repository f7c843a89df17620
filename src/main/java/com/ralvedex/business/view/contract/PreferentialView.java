/*
 * Contract for views that receive a page of preferential orders, with a flag for more pages, and
 * that stop loading.
 */
package com.ralvedex.business.view.contract;

import com.ralvedex.business.bean.response.PreferentialOrderBean;
import com.ralvedex.business.view.mvp.BaseView;

import java.util.List;

public interface PreferentialView extends BaseView {

    void showPreferentialOrders(List<PreferentialOrderBean> orders, boolean hasMore);

    void dismissLoading();
}
