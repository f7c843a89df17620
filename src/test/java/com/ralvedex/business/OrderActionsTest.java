/*
 * Drives the buttons on the Orders tab rows. Each test checks both the request sent to
 * Order/upd_orderstatus and the order as the fake server then stores it. press builds a row
 * through the adapter and clicks one of its buttons, and dialogWith fills and confirms the dialog
 * that a button opened. Every test calls openOrders first, since list and main are set only there.
 */
package com.ralvedex.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralvedex.business.customer.AppWebView;
import com.ralvedex.business.view.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The actions on an order row change the order on the server and the list shows it. */
public class OrderActionsTest extends OrderTabBase {

    /** Taps a row's button, on the row as the list binds it. */
    void press(int position, int button) {
        // A null convertView makes the adapter build and bind a new row, so the click reaches the
        // listener the shown row would get, whether or not that row is laid out.
        list.getAdapter().getView(position, null, list).findViewById(button).performClick();
        // Runs the main-looper work the click posted, such as showing a dialog or starting the
        // request.
        idle();
    }

    Map<String, String> lastUpdate() {
        return server.requests("Order/upd_orderstatus").get(server.requests("Order/upd_orderstatus").size() - 1);
    }

    JsonObject stored(String list, int index) {
        return server.state().getAsJsonObject("orders").getAsJsonArray(list).get(index).getAsJsonObject();
    }

    /** Types text into the open dialog's field id and confirms. */
    Dialog dialogWith(String text, int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails when the button opened no dialog.
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(id)).setText(text);
        dialog.findViewById(R.id.btn_confirm).performClick();
        idle();
        // The dialog is returned so a caller can check whether refused input kept it open.
        return dialog;
    }

    @Test
    public void confirmAsksTheRoomNumberThenArrivalMarksTheOrderArrived() throws Exception {
        openOrders();
        // Nightclub type 2: confirming a new order asks for its room number first.
        press(0, R.id.btn_order_right);
        // An empty room number is refused inside the dialog: a toast appears and no request is
        // sent.
        dialogWith("", R.id.et_room_text);
        assertEquals("请输入房台号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests("Order/upd_orderstatus").size());
        press(0, R.id.btn_order_right);
        // A valid room number closes the dialog.
        assertFalse(dialogWith("A09", R.id.et_room_text).isShowing());
        waitFor(() -> row(0).equals("订单状态:已确认 [到店]"));
        assertEquals("A09", lastUpdate().get("roomno"));
        assertEquals("1", lastUpdate().get("ordertype"));
        // Confirming stores status 3, arrival then stores 1 and undo stores 2, so the codes do not
        // follow the order of the steps.
        assertEquals("3", stored("orderlist", 0).get("orderstatus").getAsString());
        assertEquals("A09", stored("orderlist", 0).get("roomno").getAsString());

        press(0, R.id.btn_order_right);
        waitFor(() -> row(0).equals("订单状态:已到店 [撤台]"));
        assertEquals("1", lastUpdate().get("orderstatus"));
        assertEquals("1", stored("orderlist", 0).get("orderstatus").getAsString());
    }

    @Test
    public void undoAndDeliveriesFollowTheStatusMap() throws Exception {
        openOrders();
        press(6, R.id.btn_order_right);
        waitFor(() -> row(6).equals("订单状态:已撤台"));
        assertEquals("2", stored("orderlist", 6).get("orderstatus").getAsString());

        tap(R.id.rb_again_order);
        waitFor(() -> id(0).equals("3101"));
        press(0, R.id.btn_order_right);
        waitFor(() -> row(0).equals("订单状态:已送达"));
        // Delivering stores 2 for a renew order but 3 for a gift order, sent with ordertype 2,
        // though both rows then read the same.
        assertEquals("2", stored("reneworderlist", 0).get("orderstatus").getAsString());

        tap(R.id.rb_gived_order);
        waitFor(() -> id(0).equals("3201"));
        press(0, R.id.btn_order_right);
        waitFor(() -> row(0).equals("订单状态:已送达"));
        assertEquals("2", lastUpdate().get("ordertype"));
        assertEquals("3", stored("giveorderlist", 0).get("orderstatus").getAsString());
    }

    @Test
    public void backOrdersAreAgreedOrRefusedWithAReason() throws Exception {
        openOrders();
        tap(R.id.rb_back_order);
        // The back tab lists nothing until one of its checkboxes is ticked.
        tap(R.id.cb_order_back);
        waitFor(() -> id(0).equals("3301"));
        press(0, R.id.btn_order_right);
        waitFor(() -> row(0).equals("订单状态:已同意"));
        assertEquals("1", lastUpdate().get("ordertype"));
        assertEquals("4", stored("backorderlist", 0).get("status").getAsString());

        // Unticking the first box brings back the other boxes, so the gift one can be ticked.
        tap(R.id.cb_order_back);
        tap(R.id.cb_gived_order_back);
        waitFor(() -> id(0).equals("3501"));
        press(0, R.id.btn_order_left);
        Dialog dialog = dialogWith("", R.id.et_refused_text);
        assertEquals("拒绝理由不能为空", ShadowToast.getTextOfLatestToast());
        // An empty reason keeps the dialog open.
        assertTrue(dialog.isShowing());
        dialogWith("已满房", R.id.et_refused_text);
        waitFor(() -> row(0).equals("订单状态:已拒绝"));
        assertEquals("2", lastUpdate().get("ordertype"));
        assertEquals("5", stored("backgiveorderlist", 0).get("status").getAsString());
        // Refusal stores status 5 and keeps the typed reason on the order.
        assertEquals("已满房", stored("backgiveorderlist", 0).get("nightclubreason").getAsString());
    }

    @Test
    public void callsTheCustomerAndOpensTheOrderDetails() throws Exception {
        openOrders();
        // getChildAt takes the laid-out first row, not a row built by press.
        list.getChildAt(0).findViewById(R.id.rl_phone).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());

        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent details = nextStarted();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        String url = details.getStringExtra("infourl");
        // The intent carries the order's info URL, built from the server base and the order id.
        assertTrue(url, url.startsWith(server.baseUrl() + "Order/orderinfo?orderid=3001"));
        OrderDetailsActivity page = launch(OrderDetailsActivity.class, details);
        AppWebView web = page.findViewById(R.id.web_view);
        // The details page loads exactly the URL it was handed.
        assertEquals(url, shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());
    }
}
