/*
 * Takes the room or table number typed into the arrival dialog of OrderFragment and sends it with
 * the current order's status update. The status code is mapped from the order's present status
 * with action 1, and the third argument is "1", the same as for order type 1 in
 * OrderOperationListener.
 */
package com.ralvedex.business.view.fragment2;

import android.widget.Toast;

import com.ralvedex.business.dialog.ArriveConfirmDialog;
import com.ralvedex.business.util.EmptyUtils;
import com.ralvedex.business.util.ToastUtils;

class RoomNumberListener implements ArriveConfirmDialog.ArriveConfirmListener {
    final OrderFragment fragment;

    RoomNumberListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        fragment.roomDialog.dismiss();
    }

    @Override
    public void onConfirm(String roomNumber) {
        // An empty entry only shows a hint and keeps the dialog open for the number.
        if (EmptyUtils.isEmpty(roomNumber)) {
            ToastUtils.show("请输入房台号", Toast.LENGTH_LONG);
            return;
        } else {
            fragment.showProgressDialog("正在通信...");
            fragment.orderRequester.updateOrderStatus(fragment.currentOrder.getOrderid(), roomNumber, "1", -1
                    , fragment.mapStatusCode(fragment.currentOrder.getOrderstatus(), true, 1), "");
        }
        // Reached only after a request was sent, since the empty case returns before this line.
        fragment.roomDialog.dismiss();
    }
}
