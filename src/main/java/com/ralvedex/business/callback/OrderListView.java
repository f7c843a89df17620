/*
 * Adds a callback that delivers OrderListBean rows with a total count and end-of-data and refresh
 * flags.
 */
package com.ralvedex.business.callback;

import com.ralvedex.business.bean.response.OrderListBean;

import java.util.List;

public interface OrderListView extends BaseView {

    void showOrderList(int totalSize, List<OrderListBean> orderList, boolean isEnd, boolean isRefresh);
}
