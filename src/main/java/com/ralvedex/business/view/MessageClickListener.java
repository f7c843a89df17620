/*
 * Handles taps on MessageActivity's message-category rows. It lazily creates one MessageListIntent
 * kept on the activity, fills it with a numeric news type and two strings for the tapped row, then
 * starts it from the activity. The intent object is reused across taps, so each tap overwrites the
 * type and titles set by the previous one.
 */
package com.ralvedex.business.view;

import android.view.View;

import com.ralvedex.business.R;
import com.ralvedex.business.intent.MessageListIntent;

class MessageClickListener implements View.OnClickListener {
    final MessageActivity activity;

    MessageClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent is created only on the first tap. Later taps reuse the instance stored in
        // activity.intent.
        if (activity.intent == null) {
            activity.intent = new MessageListIntent();
        }

        // Row ids map to news types: order placed 1, again order 2, give order 3, order back 4,
        // settle 5, qs 6.
        switch (v.getId()) {
            case R.id.rl_order_back:
                activity.intent.setNewsTypeAndTitle(4, activity.getResources().getString(R.string.back_order_msg));
                activity.intent.setInfoTitle(activity.getResources().getString(R.string.back_order_info));
                break;
            case R.id.rl_again_order_msg:
                //再下订单
                activity.intent.setNewsTypeAndTitle(2, activity.getResources().getString(R.string.back_again_order_msg));
                activity.intent.setInfoTitle(activity.getResources().getString(R.string.back_again_order_info));
                break;
            case R.id.rl_give_order_msg:
                //赠送订单
                activity.intent.setNewsTypeAndTitle(3, activity.getResources().getString(R.string.back_give_order_msg));
                activity.intent.setInfoTitle(activity.getResources().getString(R.string.back_give_order_info));
                break;
            case R.id.rl_order_msg:
                //下单成功
                activity.intent.setNewsTypeAndTitle(1, activity.getResources().getString(R.string.place_order_msg));
                activity.intent.setInfoTitle(activity.getResources().getString(R.string.place_order_info));
                break;
            case R.id.rl_settle_msg:
                activity.intent.setNewsTypeAndTitle(5, activity.getResources().getString(R.string.settle_order_msg));
                activity.intent.setInfoTitle(activity.getResources().getString(R.string.settle_order_info));
                break;
            case R.id.rl_qs_msg:
                activity.intent.setNewsTypeAndTitle(6, activity.getResources().getString(R.string.qs_msg));
                activity.intent.setInfoTitle(activity.getResources().getString(R.string.qs_info));
                break;
        }

        // This runs even when the id matches no case. The intent then carries whatever the
        // previous tap set, or its initial values on a first tap.
        activity.intent.start(activity.activity);
    }
}
