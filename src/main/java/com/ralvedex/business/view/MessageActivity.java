/*
 * Shows six message-category rows and fills their text from MessageTypePresenter through the
 * OrderMessageView callbacks. initData finds the rows, creates the presenter, attaches one shared
 * click listener, requests the types and sets the title. onResume and onRetry request them again.
 * Each callback writes its string into one fixed row, and onError and dismissDialog both call
 * hideAll.
 */
package com.ralvedex.business.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvedex.business.R;
import com.ralvedex.business.intent.MessageListIntent;
import com.ralvedex.business.presenter.MessageTypePresenter;
import com.ralvedex.business.view.base.BaseActionBarActivity;
import com.ralvedex.business.view.contract.OrderMessageView;

/**
 * 消息列表Activity
 * 完成功能:消息列表展示
 *
 */
public class MessageActivity extends BaseActionBarActivity implements OrderMessageView {

    private RelativeLayout orderMsgLayout;
    private TextView orderMsgText;

    private RelativeLayout againOrderMsgLayout;
    private TextView againOrderMsgText;

    private RelativeLayout giveOrderMsgLayout;
    private TextView giveOrderMsgText;

    private RelativeLayout orderBackLayout;
    private TextView orderBackText;

    private RelativeLayout settleMsgLayout;
    private TextView settleMsgText;

    private RelativeLayout qsMsgLayout;
    private TextView qsMsgText;

    private MessageTypePresenter presenter;

    MessageListIntent intent;

    /**
     * Built at construction with this activity; initData attaches this same instance to all six
     * rows.
     */
    private View.OnClickListener clickListener = new MessageClickListener(this);


    @Override
    public void onError(int errorCode, String errorMsg) {
        hideAll();
    }

    /**
     * The view callbacks act as per-row setters. The loading message goes to the order row,
     * success to settlement, failure to qs, warning to order back, info to again-order and tip to
     * give-order.
     */
    @Override
    public void showLoadingMessage(String message) {
        orderMsgText.setText(message);
    }

    @Override
    public void showSuccess(String success) {
        settleMsgText.setText(success);
    }

    @Override
    public void showFailure(String failure) {
        qsMsgText.setText(failure);
    }

    @Override
    public void showWarning(String warning) {
        orderBackText.setText(warning);
    }

    @Override
    public void showInfo(String info) {
        againOrderMsgText.setText(info);
    }

    @Override
    public void showTip(String tip) {
        giveOrderMsgText.setText(tip);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_message);
    }

    @Override
    protected void initData() {
        orderMsgLayout = (RelativeLayout) findViewById(R.id.rl_order_msg);
        orderMsgText = (TextView) findViewById(R.id.tv_oder_msg);

        againOrderMsgLayout = (RelativeLayout) findViewById(R.id.rl_again_order_msg);
        againOrderMsgText = (TextView) findViewById(R.id.tv_again_order_msg);

        giveOrderMsgLayout = (RelativeLayout) findViewById(R.id.rl_give_order_msg);
        giveOrderMsgText = (TextView) findViewById(R.id.tv_give_order_msg);

        orderBackLayout = (RelativeLayout) findViewById(R.id.rl_order_back);
        orderBackText = (TextView) findViewById(R.id.tv_order_back);

        settleMsgLayout = (RelativeLayout) findViewById(R.id.rl_settle_msg);
        settleMsgText = (TextView) findViewById(R.id.tv_settle_msg);

        qsMsgLayout = (RelativeLayout) findViewById(R.id.rl_qs_msg);
        qsMsgText = (TextView) findViewById(R.id.tv_qs_msg);

        // Created only after all six text views are found, because loadMessageTypes may call back
        // into the setters above.
        presenter = new MessageTypePresenter(this);

        orderMsgLayout.setOnClickListener(clickListener);
        againOrderMsgLayout.setOnClickListener(clickListener);
        giveOrderMsgLayout.setOnClickListener(clickListener);
        orderBackLayout.setOnClickListener(clickListener);
        settleMsgLayout.setOnClickListener(clickListener);
        qsMsgLayout.setOnClickListener(clickListener);

        presenter.loadMessageTypes();

        setTitle(R.string.message);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onRetry() {
        presenter.loadMessageTypes();
    }

    @Override
    public void dismissDialog() {
        hideAll();
    }

    /**
     * Reloads the types each time the screen resumes, for example on return from a message list.
     * The null check skips the reload while the presenter has not been created.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.loadMessageTypes();
        }
    }

}
