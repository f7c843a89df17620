package com.ralvedex.business;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvedex.business.bean.response.OrderListBean;
import com.ralvedex.business.customer.pulltorefresh.PullToRefreshListView;
import com.ralvedex.business.view.MainActivity;

import org.robolectric.RuntimeEnvironment;

/** The Orders tab of Main, as OrdersTest and OrderActionsTest drive it. */
abstract class OrderTabBase extends AppTestBase {
    MainActivity main;
    PullToRefreshListView pull;
    ListView list;
    private View recycled;

    /** Logs in, opens Main (the Orders tab) and waits for the first page of orders. */
    void openOrders() throws InterruptedException {
        logIn();
        main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        pull = (PullToRefreshListView) ((ViewGroup) main.findViewById(R.id.ll_no_order_tips).getParent()).getChildAt(0);
        list = pull.getRefreshableView();
        // The first load and the resumed page's refresh both ask for page one; the refresh cancels
        // the first load, so let the refresh's reply land.
        waitFor(() -> list.getCount() == 10 && !server.requests("Order/orderlist").isEmpty());
        Thread.sleep(100);
        idle();
    }

    void tap(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    String id(int position) {
        return list.getCount() > position ? ((OrderListBean) list.getItemAtPosition(position)).getOrderid() : "";
    }

    /** Row texts as the list draws them into a recycled row: status, then each visible button's label. */
    String row(int position) {
        View row = recycled = list.getAdapter().getView(position, recycled, list);
        StringBuilder text = new StringBuilder(((TextView) row.findViewById(R.id.tv_order_status)).getText());
        for (int button : new int[]{R.id.btn_order_left, R.id.btn_order_right}) {
            TextView view = row.findViewById(button);
            if (view.getVisibility() == View.VISIBLE) {
                text.append(" [").append(view.getText()).append("]");
            }
        }
        return text.toString();
    }

    String lastPage(String endpoint) {
        return server.requests(endpoint).get(server.requests(endpoint).size() - 1).get("page");
    }
}
