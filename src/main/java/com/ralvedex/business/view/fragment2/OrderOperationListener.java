/*
 * Receives row actions and phone taps from the order list adapter of OrderFragment. The tapped row
 * is stored as the fragment's currentOrder first, and the fragment's orderType then decides where
 * the action goes: through the fragment's own handlers, or straight to orderRequester with a
 * status code that mapStatusCode derives from the row's present status and the action.
 */
package com.ralvedex.business.view.fragment2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralvedex.business.adapter.OrderAdapter;
import com.ralvedex.business.bean.response.OrderListBean;

class OrderOperationListener implements OrderAdapter.OrderActionListener {
    final OrderFragment fragment;

    OrderOperationListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOrderAction(View view, int position, int action) {
        fragment.currentOrder = (OrderListBean) fragment.orderAdapter.getItems().get(position);
        switch (fragment.orderType) {
            case 0:
                fragment.submitOrderAction(action);
                break;
            // Types 1 and 2 differ only in the third argument, "1" or "2". Both show a progress
            // dialog first and leave empty the slot where RoomNumberListener sends the room
            // number.
            case 1:
                fragment.showProgressDialog("正在通信...");
                fragment.orderRequester.updateOrderStatus(fragment.currentOrder.getOrderid(), ""
                        , "1", -1
                        , fragment.mapStatusCode(fragment.currentOrder.getOrderstatus(), true, action), "");
                break;
            case 2:
                fragment.showProgressDialog("正在通信...");
                fragment.orderRequester.updateOrderStatus(fragment.currentOrder.getOrderid(), ""
                        , "2", -1
                        , fragment.mapStatusCode(fragment.currentOrder.getOrderstatus(), true, action), "");
                break;
            // Types 3 to 5 hand the action to handleAction without a progress dialog here.
            case 3:
            case 4:
            case 5:
                fragment.handleAction(action);
            default:
                break;
        }
        fragment.setClickedItem(view, fragment.clickedPosition);
    }

    @Override
    public void onCallPhone(String phone) {
        // The number goes into a tel: URI for ACTION_DIAL, which opens the dialer with the number
        // filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        fragment.startActivity(intent);
    }
}
