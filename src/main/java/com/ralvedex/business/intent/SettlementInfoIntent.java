/*
 * Carries one URL extra to SettlementInfoActivity and reads it back from that activity's incoming
 * intent; start sets the target class just before launching, so setInfoUrl can be chained first.
 */
package com.ralvedex.business.intent;

import android.app.Activity;
import android.content.Intent;

import com.ralvedex.business.view.SettlementInfoActivity;

/**
 * 跳转结算详情界面并传递参数
 */
public class SettlementInfoIntent extends Intent {

    public SettlementInfoIntent        setInfoUrl(String url) {
        putExtra("infourl", url);
        return this;
    }

    public String getInfoUrl(SettlementInfoActivity activity) {
        return activity.getIntent().getStringExtra("infourl");
    }
    public void start(Activity activity){
        setClass(activity,SettlementInfoActivity.class);
        activity.startActivity(this);
    }

}
