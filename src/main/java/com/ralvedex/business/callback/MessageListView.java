package com.ralvedex.business.callback;

import com.ralvedex.business.bean.response.MessageBean;

import java.util.List;

public interface MessageListView extends BaseView {

    /**
     * orderBeanList holds MessageBean items, whatever its name says.
     */
    void showMessageList(List<MessageBean> orderBeanList, boolean noMoreData, boolean mIsRefreshing);
}
