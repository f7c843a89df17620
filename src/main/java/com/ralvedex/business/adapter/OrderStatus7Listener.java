/*
 * Click handler for a preferential-order row button that passes the bound order's id and the
 * status code "7" to the adapter's onConfirmOrder.
 */
package com.ralvedex.business.adapter;

import android.view.View;

class OrderStatus7Listener implements View.OnClickListener {
    final PreferentialOrderAdapter.PreferentialButtonBinder holder;

    OrderStatus7Listener(PreferentialOrderAdapter.PreferentialButtonBinder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // With no listener set on the adapter the click does nothing; the bean is read at click
        // time, so the current order's id is sent.
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onConfirmOrder(holder.bean.getOrderid(), "7");
        }
    }
}
