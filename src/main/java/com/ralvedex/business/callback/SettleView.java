/*
 * Adds a callback that delivers SettleBean items and a no-more-data flag.
 */
package com.ralvedex.business.callback;

import com.ralvedex.business.bean.response.SettleBean;

import java.util.List;

public interface SettleView extends BaseView {

    void showSettleList(List<SettleBean> settleBeanList, boolean noMoreData);
}
