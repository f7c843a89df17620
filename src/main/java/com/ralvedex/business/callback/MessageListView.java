/*
 * Adds a callback that delivers a batch of MessageBean items along with refresh and hasMore flags.
 */
package com.ralvedex.business.callback;

import com.ralvedex.business.bean.response.MessageBean;

import java.util.List;

public interface MessageListView extends BaseView {

    void showMessageList(List<MessageBean> messages, boolean refresh, boolean hasMore);
}
