/*
 * Adds to CountView the delivery of an order list page, with refresh and more-pages flags.
 */
package com.ralvedex.business.view.contract;

import com.ralvedex.business.bean.response.OrderListBean;

import java.util.List;

public interface OrderListView extends CountView {

    void showOrders(int status, List<OrderListBean> orders, boolean refresh, boolean hasMore);
}
