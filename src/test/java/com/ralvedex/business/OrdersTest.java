package com.ralvedex.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import com.google.gson.JsonArray;

import org.junit.Test;

/** The order types list their orders, page on, refresh and show the empty tip. */
public class OrdersTest extends OrderTabBase {
    @Test
    public void eachTypeListsItsOrdersWithButtonsByStatus() throws Exception {
        openOrders();
        assertEquals("2001", server.requests("Order/orderlist").get(0).get("nightclubid"));
        assertEquals("1", lastPage("Order/orderlist"));
        assertEquals("订单状态:新订单 [确认]", row(0));
        assertEquals("订单状态:已确认 [到店]", row(3));
        assertEquals("订单状态:已到店 [撤台]", row(6));
        assertEquals("订单状态:已撤台", row(9));

        tap(R.id.rb_again_order);
        waitFor(() -> id(0).equals("3101"));
        assertEquals(3, list.getCount());
        assertEquals("订单状态:新续单 [送达]", row(0));
        assertEquals("订单状态:已送达", row(2));

        tap(R.id.rb_gived_order);
        waitFor(() -> id(0).equals("3201"));
        assertEquals("订单状态:新赠单 [送达]", row(0));
        assertEquals("订单状态:已送达", row(1));

        // The back tab shows its sub-lists only while one of their checkboxes is checked.
        tap(R.id.rb_back_order);
        assertEquals(View.GONE, pull.getVisibility());
        tap(R.id.cb_order_back);
        waitFor(() -> id(0).equals("3301"));
        assertEquals(View.VISIBLE, pull.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.cb_again_order_back).getVisibility());
        assertEquals("订单状态:待处理 [拒绝] [同意]", row(0));
        assertEquals("订单状态:已同意", row(1));
        assertEquals("订单状态:已拒绝", row(2));
        tap(R.id.cb_order_back);
        assertEquals(View.GONE, pull.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.cb_again_order_back).getVisibility());
        tap(R.id.cb_again_order_back);
        waitFor(() -> id(0).equals("3401"));
        tap(R.id.cb_again_order_back);
        tap(R.id.cb_gived_order_back);
        waitFor(() -> id(0).equals("3501"));
        assertEquals(View.GONE, main.findViewById(R.id.cb_order_back).getVisibility());
    }

    @Test
    public void reachingTheEndLoadsTheNextPageAndPullingDownRefreshes() throws Exception {
        openOrders();
        // Another type shown in between keeps its own pages.
        tap(R.id.rb_again_order);
        waitFor(() -> id(0).equals("3101"));
        tap(R.id.rb_order);
        list.setSelection(9);
        waitFor(() -> list.getCount() == 12);
        assertEquals("3001", id(0));
        assertEquals("3012", id(11));
        assertEquals("2", lastPage("Order/orderlist"));
        // Page two held 2 of 10 rows: the list has no more, so the end asks for no third page.
        list.setSelection(11);
        idle();
        Thread.sleep(300);
        assertEquals("2", lastPage("Order/orderlist"));

        list.setSelection(0);
        idle();
        pullDown(list);
        waitFor(() -> list.getCount() == 10);
        assertEquals("1", lastPage("Order/orderlist"));
        // A refresh starts paging over from the first page.
        list.setSelection(9);
        waitFor(() -> list.getCount() == 12);
        assertEquals("2", lastPage("Order/orderlist"));
    }

    @Test
    public void aTypeWithNoOrdersShowsTheEmptyTip() throws Exception {
        openOrders();
        View tip = main.findViewById(R.id.ll_no_order_tips);
        server.state().getAsJsonObject("orders").add("giveorderlist", new JsonArray());
        tap(R.id.rb_gived_order);
        waitFor(() -> tip.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getCount());
        tap(R.id.rb_order);
        assertEquals(View.GONE, tip.getVisibility());
        assertEquals(10, list.getCount());
        // The orders are gone from the server: a refresh empties the list.
        server.state().getAsJsonObject("orders").add("orderlist", new JsonArray());
        pullDown(list);
        waitFor(() -> tip.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getCount());
    }

    @Test
    public void aReplyForATypeLeftMeanwhileStaysWithItsOwnType() throws Exception {
        openOrders();
        // Gift orders asked for before the again reply lands: the again reply is dropped. With the
        // server held, only that reply could land while gift orders load.
        main.findViewById(R.id.rb_again_order).performClick();
        waitForReplyPosted("Order/reneworderlist");
        synchronized (server) {
            main.findViewById(R.id.rb_gived_order).performClick();
            idle();
            assertNotEquals("3101", id(0));
        }
        waitFor(() -> id(0).equals("3201"));
        assertEquals(2, list.getCount());

        // Back orders on their way while the cached orders are chosen: they stay off the list
        // shown, and show from their cache when the back tab is chosen again.
        tap(R.id.rb_back_order);
        main.findViewById(R.id.cb_order_back).performClick();
        main.findViewById(R.id.rb_order).performClick();
        waitFor(() -> server.requests("Order/backorderlist").size() == 1);
        Thread.sleep(100);
        idle();
        assertEquals("3001", id(0));
        assertEquals(10, list.getCount());
        tap(R.id.rb_back_order);
        assertEquals("3301", id(0));
        assertEquals(1, server.requests("Order/backorderlist").size());
    }
}
