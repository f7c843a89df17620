/*
 * Handles JPush broadcasts and, when the user opens a notification, turns the notification's JSON
 * extra into a PushBean and starts the screen that matches its type. onReceive stores the
 * broadcast's Context in a field before dispatching, so manage can build intents and start
 * activities with it. Registration, plain message and notification-received broadcasts get no
 * handling, while rich-push callbacks, connection changes and any other action are only logged.
 */
package com.ralvedex.business.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.ralvedex.business.bean.others.PushBean;
import com.ralvedex.business.util.DebugLog;
import com.ralvedex.business.view.MessageListActivity;
import com.ralvedex.business.view.OrderDetailsActivity;
import com.ralvedex.business.view.SettlementInfoActivity;

/**
 * 自定义接收器
 */
public class PushMessageReceiver extends BroadcastReceiver {
    private static String TAG = "BroadcastReceiver.class";
    private Context context;

    /**
     * 根据推送的类型打开相应的界面
     */
    private void manage(PushBean pushBean) {
        if (pushBean != null) {
            Intent intent = null;
            switch (pushBean.getType()) {
                case 0:
                case 1:
                case 2:
                case 3:
                    //订单相关的消息跳转到订单详情
                    intent = new Intent(context, OrderDetailsActivity.class);
                    break;
                case 4:
                    //跳转到结算信息
                    intent = new Intent(context, SettlementInfoActivity.class);
                    break;
                case 5:
                    intent = new Intent(context, MessageListActivity.class);
                    break;
            }
            //未知的类型不打开任何界面
            if (intent == null) {
                return;
            }
            // The context comes from a broadcast rather than an activity, so Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("infourl", pushBean.getInfourl());
            context.startActivity(intent);
        }
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // Kept in a field because manage takes no Context parameter and builds its intents from
        // this one.
        this.context = context;
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction()) || JPushInterface
                .ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            //收到消息和通知时不做处理
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Gson gson = new Gson();
            // Gson returns null for a null extras string, and manage then does nothing.
            PushBean pushBean = gson.fromJson(extras, PushBean.class);
            manage(pushBean);
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            DebugLog.logDebug(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface
                    .EXTRA_EXTRA));
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            DebugLog.logDebug(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            DebugLog.logDebug(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }
}
