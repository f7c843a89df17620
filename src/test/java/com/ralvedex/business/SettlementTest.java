/*
 * Tests the Settlement tab of MainActivity, which shows one list for order settlements and
 * switches it to youhui settlements through a radio button, reloading from a different endpoint.
 * openTab must run first, because the page and list fields are set there. Apply buttons open a
 * BankCardConfirmDialog before anything is sent, while confirm buttons send a request at once.
 * Results are checked in the row texts after the reload, and in the server's stored JSON, where
 * order rows keep settlementstate and youhui rows keep setstate.
 */
package com.ralvedex.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvedex.business.customer.AppWebView;
import com.ralvedex.business.dialog.BankCardConfirmDialog;
import com.ralvedex.business.view.MainActivity;
import com.ralvedex.business.view.SettlementInfoActivity;
import com.ralvedex.business.view.fragment2.SettlementFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Settlement tab of MainActivity. Seed order settlements 5001..5005 have states 1 (can
 * settle), 1 (cannot), 2, 3, 4; youhui settlements 6001..6006 have 1 (can), 1 (cannot), 2..5.
 */
public class SettlementTest extends AppTestBase {
    /**
     * The tab's root view, which holds the radio buttons rb_order and rb_youhui; it is set by
     * openTab.
     */
    private View page;
    private ListView list;

    private void openTab() throws InterruptedException {
        page = openMainTab(R.id.ll_settlement, SettlementFragment.class);
        list = listIn((ViewGroup) page);
        waitFor(() -> list.getCount() > 0);
    }

    private void showYouhui() throws InterruptedException {
        page.findViewById(R.id.rb_youhui).performClick();
        // The youhui seed list has six rows (6001..6006), so a count of 6 means the switch has
        // loaded.
        waitFor(() -> list.getCount() == 6);
    }

    /**
     * Scrolls to the position, lets layout run, then maps the position to a visible child index.
     */
    private View row(int position) {
        list.setSelection(position);
        idle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private void tapButtonAndWaitForState(int position, String state) throws InterruptedException {
        row(position).findViewById(R.id.btn_order_right).performClick();
        // Waits for the reloaded row to show the new state, rather than checking at once after the
        // tap.
        waitFor(() -> text(row(position), R.id.tv_settlement_status).equals("结算状态:" + state));
    }

    private static Dialog bankCardDialog() throws InterruptedException {
        // The dialog may not be shown in the same pass as the tap, so the test waits until the
        // latest dialog is a showing BankCardConfirmDialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BankCardConfirmDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The list name picks settlementlist or prefersettlementlist, because both are keyed by
     * settlementid; an id that is not there gives null.
     */
    private static String stored(String list, String id, String key) {
        for (Object row : server.state().getAsJsonArray(list)) {
            if (((JsonObject) row).get("settlementid").getAsString().equals(id)) {
                return ((JsonObject) row).get(key).getAsString();
            }
        }
        return null;
    }

    @Test
    public void listsBothKinds() throws Exception {
        openTab();
        assertEquals(5, list.getCount());
        assertEquals("2001", server.requests("Order/settlementlist").get(0).get("nightclubid"));
        assertEquals("结算金额:880", text(row(0), R.id.tv_settlement_ammount));
        // Row 3 is 5004, state 3, shown as 待确认.
        assertEquals("结算状态:待确认", text(row(3), R.id.tv_settlement_status));

        showYouhui();
        assertEquals("2001", server.requests("Order/prefersettlementlist").get(0).get("nightclubid"));
        assertEquals("结算金额:95", text(row(0), R.id.tv_settlement_ammount));
        assertEquals("自动结算日期:2024-05-06", text(row(0), R.id.tv_auto_settlement_date));
        // Youhui row 3 is 6004, state 3, shown as 驳回.
        assertEquals("结算状态:驳回", text(row(3), R.id.tv_settlement_status));

        // Both kinds are gone from the server: a pull, and the reload on switching, empty the lists.
        server.state().add("prefersettlementlist", new JsonArray());
        server.state().add("settlementlist", new JsonArray());
        // Scrolls to the top so that the pull starts on the first row.
        row(0);
        pullDown(list);
        waitFor(() -> list.getCount() == 0);
        // Switching back to the order list reloads it from the server as well, so it also comes
        // back empty.
        page.findViewById(R.id.rb_order).performClick();
        waitFor(() -> list.getCount() == 0);
    }

    @Test
    public void aYouhuiReplyLandingAfterSwitchingBackStaysOffTheOrderList() throws Exception {
        openTab();
        page.findViewById(R.id.rb_youhui).performClick();
        // The youhui reply is already posted when the switch back happens.
        waitForReplyPosted("Order/prefersettlementlist");
        // With the server held, only the youhui reply can land while order settlements show.
        synchronized (server) {
            page.findViewById(R.id.rb_order).performClick();
            idle();
            // A count of 5, not the 6 youhui rows, shows that the youhui reply landing during this
            // idle did not fill the order list.
            assertEquals(5, list.getCount());
        }
        // 880 is the first order row's amount; a youhui row would show 95.
        assertEquals("结算金额:880", text(row(0), R.id.tv_settlement_ammount));
    }

    @Test
    public void appliesAfterBankCardAndConfirmsOrderSettlements() throws Exception {
        openTab();
        row(0).findViewById(R.id.btn_order_right).performClick();
        Dialog dialog = bankCardDialog();
        // The dialog's decor view is used because the text helper takes a View.
        assertEquals("6222020000001234", text(dialog.getWindow().getDecorView(), R.id.tv_bank_no));
        assertEquals("张老板", text(dialog.getWindow().getDecorView(), R.id.tv_bank_owner));
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel sends no settlementstatus request.
        assertTrue(server.requests("Order/settlementstatus").isEmpty());

        row(0).findViewById(R.id.btn_order_right).performClick();
        bankCardDialog().findViewById(R.id.btn_confirm).performClick();
        // 5001 moves from state 1 to state 2 (结算中).
        waitFor(() -> text(row(0), R.id.tv_settlement_status).equals("结算状态:结算中"));
        assertEquals("2", stored("settlementlist", "5001", "settlementstate"));

        // Row 3 (5004, state 3) offers confirm, which moves it to state 4 (已结算).
        tapButtonAndWaitForState(3, "已结算");
        assertEquals("4", stored("settlementlist", "5004", "settlementstate"));
    }

    @Test
    public void appliesAfterBankCardAndConfirmsYouhuiSettlements() throws Exception {
        openTab();
        showYouhui();
        row(0).findViewById(R.id.btn_order_right).performClick();
        bankCardDialog().findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> text(row(0), R.id.tv_settlement_status).equals("结算状态:已申请"));
        // 6001 moves from setstate 1 to 2 (已申请). Row 4 (6005, state 4) then confirms to 5 (完成).
        assertEquals("2", stored("prefersettlementlist", "6001", "setstate"));

        tapButtonAndWaitForState(4, "完成");
        assertEquals("5", stored("prefersettlementlist", "6005", "setstate"));
    }

    @Test
    public void orderSettlementOpensItsDetailPage() throws Exception {
        openTab();
        list.performItemClick(row(0), 0, 0);
        Intent started = nextStarted();
        assertEquals(SettlementInfoActivity.class.getName(), started.getComponent().getClassName());
        String url = started.getStringExtra("infourl");
        // The detail address starts with the server's base and carries the settlement id and a
        // token.
        assertTrue(url, url.startsWith(server.baseUrl() + "Order/settlementinfo?settlementid=5001&tokens="));

        SettlementInfoActivity info = launch(SettlementInfoActivity.class, started);
        assertEquals(url, shadowOf((WebView) ((AppWebView) info.findViewById(R.id.web_view)).getView()).getLastLoadedUrl());

        showYouhui();
        list.performItemClick(row(0), 0, 0);
        // Clicking a youhui row opens no detail page.
        assertNull(nextStarted());
    }

    /** SettleAdapter: which rows offer apply or confirm (null: no button), and the youhui reapply button. */
    @Test
    public void buttonsFollowStatus() throws Exception {
        openTab();
        // Among the order rows, only the first state-1 row (which can settle) offers apply, and
        // only state 3 offers confirm.
        String[] orderButtons = {"申请结算", null, null, "确认结算", null};
        for (int p = 0; p < orderButtons.length; p++) {
            assertEquals("order row " + p, orderButtons[p], text(row(p), R.id.btn_order_right));
        }
        showYouhui();
        String[] youhuiButtons = {"申请结算", null, null, "申请结算", "确认结算", null};
        for (int p = 0; p < youhuiButtons.length; p++) {
            assertEquals("youhui row " + p, youhuiButtons[p], text(row(p), R.id.btn_order_right));
        }

        // Youhui row 3 (6004, rejected) offers apply again; after the bank card dialog it moves to
        // setstate 2.
        row(3).findViewById(R.id.btn_order_right).performClick();
        bankCardDialog().findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> text(row(3), R.id.tv_settlement_status).equals("结算状态:已申请"));
        assertEquals("2", stored("prefersettlementlist", "6004", "setstate"));
    }
}
