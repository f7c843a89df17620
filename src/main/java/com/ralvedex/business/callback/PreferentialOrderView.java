/*
 * Adds a callback that delivers PreferentialOrderBean items and a flag saying no further data
 * exists.
 */
package com.ralvedex.business.callback;

import com.ralvedex.business.bean.response.PreferentialOrderBean;

import java.util.List;

public interface PreferentialOrderView extends BaseView {

    void showPreferentialOrders(List<PreferentialOrderBean> ordersInfo, boolean noMoreData);
}
