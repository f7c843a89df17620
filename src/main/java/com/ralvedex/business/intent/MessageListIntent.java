/*
 * Builds the intent that opens MessageListActivity, carrying an int type and two strings as
 * extras. The getters read those keys from the receiving activity's intent, so any instance can be
 * used to call them.
 */
package com.ralvedex.business.intent;

import android.app.Activity;
import android.content.Intent;

import com.ralvedex.business.view.MessageListActivity;

/**
 * 跳转消息列表界面并传递参数
 */
public class MessageListIntent extends Intent {

    public int getNewsType(MessageListActivity activity) {
        // Returns -1 when the newstype extra was never set.
        return activity.getIntent().getIntExtra("newstype", -1);
    }

    public MessageListIntent setNewsTypeAndTitle(int newstype, String title) {
        this.putExtra("newstype", newstype);
        this.putExtra("title", title);
        return this;
    }

    public MessageListIntent setInfoTitle(String info){
        this.putExtra("infoTitle", info);
        return this;
    }

    public void start(Activity activity){
        setClass(activity, MessageListActivity.class);
        activity.startActivity(this);
    }

    /**
     * Returns null when no title was put in the launching intent.
     */
    public String getTitle(MessageListActivity activity){
        return activity.getIntent().getStringExtra("title");
    }

    public String getInfoTitle(MessageListActivity activity){
        return activity.getIntent().getStringExtra("infoTitle");
    }

}
