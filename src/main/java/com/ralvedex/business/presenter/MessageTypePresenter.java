/*
 * Loads unread message counts and formats one line per category for the view. loadMessageTypes
 * opens a loading dialog and asks the model. The model answers through showMessageTypes, showError
 * or hideLoading. For a non-null result, each of six count fields is formatted into its own string
 * resource and sent to a different view method. The dialog is dismissed only after all six lines
 * are set.
 */
package com.ralvedex.business.presenter;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.R;
import com.ralvedex.business.bean.response.MessageTypeBean;
import com.ralvedex.business.callback.MessageTypeView;
import com.ralvedex.business.presenter3.MessagesPresenter;
import com.ralvedex.business.presenter2.BasePresenter;
import com.ralvedex.business.view.mvp.BaseView;
import com.ralvedex.business.view.contract.OrderMessageView;

public class MessageTypePresenter extends BasePresenter implements MessageTypeView {
    private final MessagesPresenter model;
    private OrderMessageView view;

    public MessageTypePresenter(BaseView view) {
        super(view);
        this.view = (OrderMessageView) view;
        model = new MessagesPresenter(this);
    }

    public void loadMessageTypes() {
        view.showLoading("正在加载,请稍候...");
        model.loadUnread();
    }

    @Override
    public void showMessageTypes(MessageTypeBean messageTypeBean) {
        // A null result is reported as a network error, and the loading dialog stays open in that
        // case.
        if (messageTypeBean == null) {
            view.showNetworkError();
        } else {
            // Each resource string serves as a format pattern whose only argument is the matching
            // count.
            view.showLoadingMessage(String.format(AppAplication.getAppContext().getResources().getString(R.string.place_order_msg_num), messageTypeBean.getNewordernum()));
            view.showInfo(String.format(AppAplication.getAppContext().getResources().getString(R.string.back_again_order_msg_num), messageTypeBean.getRenewordernum()));
            view.showTip(String.format(AppAplication.getAppContext().getResources().getString(R.string.back_give_order_msg_num), messageTypeBean.getGiveordernum()));
            view.showSuccess(String.format(AppAplication.getAppContext().getResources().getString(R.string.settle_order_msg_num), messageTypeBean.getSettlementnum()));
            view.showWarning(String.format(AppAplication.getAppContext().getResources().getString(R.string.back_order_msg_num), messageTypeBean.getBacknewordernum()));
            view.showFailure(String.format(AppAplication.getAppContext().getResources().getString(R.string.qs_msg_num), messageTypeBean.getNoticenum()));
            // Runs last, so the dialog stays up until every category line has been handed to the
            // view.
            view.dismissDialog();
        }
    }

    @Override
    public void hideLoading() {
        // Neither this method nor showError dismisses the loading dialog opened in
        // loadMessageTypes.
        view.showNetworkError();
    }

    @Override
    public void showError(String path, int errorStatus, String msg) {
        view.onError(errorStatus, msg);
    }
}
