/*
 * Opens the details screen of the tapped order row by passing that row's info URL to an
 * OrderDetailsIntent.
 */
package com.ralvedex.business.view.fragment2;

import android.view.View;
import android.widget.AdapterView;

import com.ralvedex.business.bean.response.OrderListBean;
import com.ralvedex.business.intent.OrderDetailsIntent;

class OrderItemClickListener implements AdapterView.OnItemClickListener {
    final OrderFragment fragment;

    private OrderDetailsIntent detailsIntent;

    OrderItemClickListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        OrderListBean orderBean = (OrderListBean) fragment.orderAdapter.getItems().get(position);
        // The intent builder is created on the first tap and reused after that, and every tap sets
        // the URL again before starting it.
        if (detailsIntent == null) {
            detailsIntent = new OrderDetailsIntent();
        }
        detailsIntent.setInfoUrl(orderBean.getInfourl()).start(fragment.getActivity());
    }
}
