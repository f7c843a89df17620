/*
 * Adds one callback to BaseView, through which a presenter delivers a list of MessageBean together
 * with two flags.
 */
package com.ralvedex.business.view.contract;

import com.ralvedex.business.bean.response.MessageBean;
import com.ralvedex.business.view.mvp.BaseView;

import java.util.List;

public interface MessageListView extends BaseView {

    void onDataLoaded(List<MessageBean> messages, boolean isPullToRefresh, boolean hasMoreData);
}
