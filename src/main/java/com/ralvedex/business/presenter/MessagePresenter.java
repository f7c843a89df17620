package com.ralvedex.business.presenter;

import com.ralvedex.business.bean.response.MessageBean;
import com.ralvedex.business.presenter.callback.MessageListView;
import com.ralvedex.business.presenter3.MessageListPresenter;
import com.ralvedex.business.presenter2.BasePresenter;
import com.ralvedex.business.view.common.MessageCenterView;
import com.ralvedex.business.view.common.PresenterView;

import java.util.List;

public class MessagePresenter extends BasePresenter implements MessageListView {
    private final MessageListPresenter model;
    private final MessageCenterView view;

    public MessagePresenter(PresenterView view) {
        super(view);
        this.view = (MessageCenterView) view;
        model = new MessageListPresenter(this);
    }


    @Override
    public void hideLoading() {
        view.onRequestEnd();
    }

    @Override
    public void showError(String code, int errorStatus, String msg) {
        view.showError(errorStatus, msg);
    }

    @Override
    public void showMessageList(List<MessageBean> msgList, boolean loadMore, boolean hasMoreData) {
        view.showMessages(msgList, loadMore, hasMoreData);
    }

    public void loadMessages(int page, boolean fromUser) {
        model.loadMessages(page, fromUser);
    }
}
