/*
 * Shows four push-notification switches and keeps them in step with the server. PushListPresenter
 * loads the current settings, and onPushListLoaded copies them into the toggles. One shared
 * PushSetToggleListener, built with this activity, handles changes on all four. pushSetPresenter
 * is package-visible. Errors and messages are shown as toasts from onError, onMessage,
 * showNetworkError or the response's description.
 */
package com.ralvedex.business.view;

import com.ralvedex.business.R;
import com.ralvedex.business.bean.response.PushBean;
import com.ralvedex.business.bean.response.PushListResponse;
import com.ralvedex.business.customer.ToggleButton;
import com.ralvedex.business.presenter.PushListPresenter;
import com.ralvedex.business.presenter.StatusFilterPresenter;
import com.ralvedex.business.util.ResourceUtils;
import com.ralvedex.business.util.ToastUtils;
import com.ralvedex.business.view.base.BaseActionBarActivity;
import com.ralvedex.business.view.contract.PushSetView;

/**
 * 推送设置Activity
 * 完成功能:消息推送开关设置
 * 
 */
public class PushSetActivity extends BaseActionBarActivity implements PushSetView{

    /**
     * Declared in the same order as the PushBean flags they mirror: settle, back, order, qs.
     */
    ToggleButton settleToggle, backToggle, orderToggle, qsToggle;

    private PushListPresenter presenter;
    StatusFilterPresenter pushSetPresenter;

    @Override
    public void onError(int errorCode, String errorMsg) {
        ToastUtils.showFormatted(errorMsg);
    }

    @Override
    public void onPushListLoaded(PushListResponse response) {
        // On success, each toggle is set from its matching PushBean flag. Otherwise the response's
        // resdes is shown and the toggles keep their current state.
        if (response.isSuccess()){
            PushBean pushlist = response.getPushlist();

            settleToggle.setToggle(pushlist.isSettlePush());
            backToggle.setToggle(pushlist.isBackPush());
            orderToggle.setToggle(pushlist.isOrderPush());
            qsToggle.setToggle(pushlist.isQsPush());
        }else {
            ToastUtils.showFormatted(response.getResdes());
        }
    }

    @Override
    public void onMessage(String msg) {
        ToastUtils.showFormatted(msg);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_push_set);
    }

    @Override
    protected void initData() {

        setTitleText(ResourceUtils.getString(R.string.msg_push));

        settleToggle = (ToggleButton) findViewById(R.id.tb_settle_push);
        backToggle = (ToggleButton) findViewById(R.id.tb_back_push);
        orderToggle = (ToggleButton) findViewById(R.id.tb_order_push);
        qsToggle = (ToggleButton) findViewById(R.id.tb_qs_push);

        presenter = new PushListPresenter(this);
        pushSetPresenter = new StatusFilterPresenter(this);

        // The load is requested in initData, before initListener attaches the toggle listener.
        presenter.loadPushList();

    }


    @Override
    protected void initListener() {

        settleToggle.setOnToggleChangeListener(toggleListener);
        backToggle.setOnToggleChangeListener(toggleListener);
        orderToggle.setOnToggleChangeListener(toggleListener);
        qsToggle.setOnToggleChangeListener(toggleListener);

    }

    /**
     * Field initializer, so the listener exists before initListener attaches it to all four
     * toggles.
     */
    private ToggleButton.OnToggleChangeListener toggleListener = new PushSetToggleListener(this);

    @Override
    public void onRetry() {

    }

    @Override
    public void showNetworkError() {
        ToastUtils.showFormatted(ResourceUtils.getString(R.string.network_exception));
    }
}
