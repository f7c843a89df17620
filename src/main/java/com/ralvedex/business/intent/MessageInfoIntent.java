/*
 * Intent builder that stores a URL and a title as extras under fixed keys and launches
 * MessageInfoActivity. The getters do not read this instance; they read the same keys back from
 * the activity's own incoming intent.
 */
package com.ralvedex.business.intent;

import android.app.Activity;
import android.content.Intent;

import com.ralvedex.business.view.MessageInfoActivity;

/**
 * 跳转消息详情界面并传递参数
 */
public class MessageInfoIntent extends Intent {

    public MessageInfoIntent setInfoUrl(String url) {
        putExtra("infourl", url);
        return this;
    }

    public String getInfoUrl(MessageInfoActivity activity) {
        return activity.getIntent().getStringExtra("infourl");
    }

    public void start(Activity activity) {
        // The target class is set only here, so the setters can be chained first in any order.
        setClass(activity, MessageInfoActivity.class);
        activity.startActivity(this);
    }

    public MessageInfoIntent setTitle(String title) {
        putExtra("title", title);
        return this;
    }

    public String getTitle(MessageInfoActivity activity) {
        return activity.getIntent().getStringExtra("title");
    }
}
