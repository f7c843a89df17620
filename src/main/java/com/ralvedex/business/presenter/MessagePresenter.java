/*
 * Loads a list of messages of one type through a model. The list comes back with its refresh and
 * has-more flags and is passed to the view unchanged. Errors and network failure are forwarded as
 * well, and no loading dialog is shown.
 */
package com.ralvedex.business.presenter;

import com.ralvedex.business.bean.response.MessageBean;
import com.ralvedex.business.callback.MessageListView;
import com.ralvedex.business.presenter3.MessageListPresenter;
import com.ralvedex.business.presenter2.BasePresenter;
import com.ralvedex.business.view.mvp.BaseView;

import java.util.List;

public class MessagePresenter extends BasePresenter implements MessageListView {
    private final MessageListPresenter model;
    private final com.ralvedex.business.view.contract.MessageListView view;

    public MessagePresenter(BaseView view) {
        super(view);
        this.view = (com.ralvedex.business.view.contract.MessageListView) view;
        model = new MessageListPresenter(this);
    }


    @Override
    public void hideLoading() {
        view.showNetworkError();
    }

    @Override
    public void showError(String path, int errorStatus, String msg) {
        view.onError(errorStatus, msg);
    }

    @Override
    public void showMessageList(List<MessageBean> messages, boolean refresh, boolean hasMore) {
        view.onDataLoaded(messages, refresh, hasMore);
    }

    /**
     * The model answers through showMessageList, showError or hideLoading.
     */
    public void loadMessages(int newsType, boolean refresh) {
        model.loadMessages(newsType, refresh);
    }
}
