/*
 * Tests the Preferential tab of MainActivity against the `server` of AppTestBase. Each test loads
 * the tab with openTab first, because row() reads the list field that openTab sets. Rows are
 * checked through their shown texts, and after a button tap the test also checks two things on the
 * server: the request it recorded (lastSent) and the order JSON it now holds (stored). The seed
 * list, or the server's copy of it, is changed before openTab when a test needs more or other
 * rows.
 */
package com.ralvedex.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvedex.business.dialog.PreferentialOrderDialog;
import com.ralvedex.business.dialog.RefuseRefundDialog;
import com.ralvedex.business.view.MainActivity;
import com.ralvedex.business.view.fragment2.PreferentialFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The Preferential tab of MainActivity; seed orders 7001..7007 have preferstatus 1..7. */
public class PreferentialTest extends AppTestBase {
    /**
     * Set by openTab; every helper and test that reads rows uses it, so it is null until openTab
     * runs.
     */
    private ListView list;

    private void openTab() throws InterruptedException {
        // The ListView is taken from the root view that openMainTab returns for the opened
        // PreferentialFragment.
        list = listIn((ViewGroup) openMainTab(R.id.ll_youhui, PreferentialFragment.class));
        // The first page loads asynchronously, so the list must be waited on before any row is
        // read.
        waitFor(() -> list.getCount() > 0);
    }

    /** The shown row of position, scrolled into view as a user scrolls. */
    private View row(int position) {
        list.setSelection(position);
        idle();
        // getChildAt counts only the visible children, so the position is shifted by the first
        // visible one: with first visible 5, position 9 is child 4. The idle() above lets the
        // layout run after setSelection, or the old children would be read.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static Map<String, String> lastSent(String endpoint) {
        List<Map<String, String>> sent = server.requests(endpoint);
        // Takes the latest recorded request to the endpoint; with none recorded, get(-1) throws.
        return sent.get(sent.size() - 1);
    }

    private static String stored(String orderId, String key) {
        // A linear scan of the server's order list by orderid; an id that is not there gives null.
        for (Object row : server.state().getAsJsonArray("preferorderlist")) {
            if (((JsonObject) row).get("orderid").getAsString().equals(orderId)) {
                return ((JsonObject) row).get(key).getAsString();
            }
        }
        return null;
    }

    @Test
    public void listsOrdersAndPagesOn() throws Exception {
        // Five copies of the first seed order (ids 7101..7105) make 12 orders: the first request
        // returns 10 rows, and scrolling to row 9 asks for page 2, which brings the other 2.
        JsonArray orders = server.state().getAsJsonArray("preferorderlist");
        for (int i = 1; i <= 5; i++) {
            JsonObject copy = orders.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("orderid", "710" + i);
            copy.addProperty("online_orderno", "P710" + i);
            orders.add(copy);
        }
        openTab();
        assertEquals(10, list.getCount());
        assertEquals("2001", lastSent("Order/preferorderlist").get("nightclubid"));
        assertEquals("1", lastSent("Order/preferorderlist").get("page"));
        View first = row(0);
        assertEquals("编号:P20240501001", text(first, R.id.tv_order_id));
        assertEquals("消费金额:500元", text(first, R.id.tv_consumption));
        assertEquals("支付金额:440", text(first, R.id.tv_pay_amount));

        row(9);
        waitFor(() -> list.getCount() == 12);
        assertEquals("2", lastSent("Order/preferorderlist").get("page"));
        assertEquals("编号:P7105", text(row(11), R.id.tv_order_id));

        // The orders are gone from the server: a refresh empties the list.
        server.state().add("preferorderlist", new JsonArray());
        // Scrolls back to the top before the pull, so the pull lands on the first row.
        list.setSelection(0);
        idle();
        pullDown(list);
        waitFor(() -> list.getCount() == 0);
    }

    @Test
    public void confirmSendsOfflineOrderNumberAndReloads() throws Exception {
        openTab();
        // Row 1 is order 7002 with status 2 (paid), whose right button is confirm.
        row(1).findViewById(R.id.btn_right).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PreferentialOrderDialog && dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_offline_orderno)).setText(" X9001 ");
        dialog.findViewById(R.id.btn_confirm).performClick();

        // The row text changes only after the list reloads. The stored "X9001", typed as " X9001
        // ", shows that the number is trimmed before it is sent.
        waitFor(() -> text(row(1), R.id.tv_order_state).equals("订单状态:已完成"));
        assertFalse(dialog.isShowing());
        assertEquals("7", stored("7002", "preferstatus"));
        assertEquals("X9001", stored("7002", "offline_orderno"));
    }

    @Test
    public void agreeingRefundReloads() throws Exception {
        openTab();
        // Row 2 is order 7003 with status 3 (refund asked); its right button agrees at once, with
        // no dialog, and sends an empty refuse_case.
        row(2).findViewById(R.id.btn_right).performClick();
        waitFor(() -> text(row(2), R.id.tv_order_state).equals("订单状态:同意退款"));
        assertEquals("4", stored("7003", "preferstatus"));
        assertEquals("", lastSent("Order/upd_preferorder").get("refuse_case"));
    }

    @Test
    public void refusingRefundNeedsReasonThenReloads() throws Exception {
        openTab();
        row(2).findViewById(R.id.btn_left).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RefuseRefundDialog && dialog.isShowing());
        // Confirming with an empty reason only shows a toast: the dialog stays open and no request
        // goes out, as the count of exactly one request below confirms.
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入拒绝理由", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_refused_text)).setText("已到店消费");
        dialog.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> text(row(2), R.id.tv_order_state).equals("订单状态:拒绝退款"));
        assertFalse(dialog.isShowing());
        assertEquals(1, server.requests("Order/upd_preferorder").size());
        assertEquals("5", stored("7003", "preferstatus"));
        assertEquals("已到店消费", stored("7003", "refuse_case"));
    }

    /** PreferentialOrderAdapter: paid (2) offers confirm, refund asked (3) refuse and agree, others no button (null). */
    @Test
    public void buttonsFollowStatus() throws Exception {
        // A copy with status 8 is appended as row 7, to show that an unknown status gets the label
        // 未知 and no buttons.
        JsonObject unknown = server.state().getAsJsonArray("preferorderlist").get(0).getAsJsonObject().deepCopy();
        unknown.addProperty("preferstatus", "8");
        server.state().getAsJsonArray("preferorderlist").add(unknown);
        openTab();
        String[][] expected = {{"待付款", null, null}, {"已付款", null, "确认"}, {"申请退款", "拒绝", "同意"},
                {"同意退款", null, null}, {"拒绝退款", null, null}, {"已取消", null, null}, {"已完成", null, null},
                {"未知", null, null}};
        for (int p = 0; p < expected.length; p++) {
            View row = row(p);
            assertEquals("订单状态:" + expected[p][0], text(row, R.id.tv_order_state));
            // The status label is the assertion message, so a failure names the status whose
            // button is wrong.
            assertEquals(expected[p][0], expected[p][1], text(row, R.id.btn_left));
            assertEquals(expected[p][0], expected[p][2], text(row, R.id.btn_right));
        }
    }
}
