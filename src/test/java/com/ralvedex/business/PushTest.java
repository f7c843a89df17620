/*
 * Tests push handling. One test covers the push settings screen, which loads four toggles from the
 * server and stores all four flags on each tap. The others cover the receiver, which is reached by
 * broadcasting the push SDK's intents through the application context; broadcast() then returns
 * the activity intent started, or null when none was. The extra JSON's type picks the screen, and
 * its infourl is turned into a signed address on the server's base.
 */
package com.ralvedex.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.ralvedex.business.customer.AppWebView;
import com.ralvedex.business.customer.ToggleButton;
import com.ralvedex.business.view.MessageListActivity;
import com.ralvedex.business.view.OrderDetailsActivity;
import com.ralvedex.business.view.PushSetActivity;
import com.ralvedex.business.view.SettlementInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


public class PushTest extends AppTestBase {

    @Test
    public void pushSettingsLoadIntoTogglesAndATapStoresAllFour() throws Exception {
        logIn();
        PushSetActivity screen = launch(PushSetActivity.class, new Intent());
        ToggleButton settle = screen.findViewById(R.id.tb_settle_push);
        ToggleButton back = screen.findViewById(R.id.tb_back_push);
        ToggleButton order = screen.findViewById(R.id.tb_order_push);
        ToggleButton qs = screen.findViewById(R.id.tb_qs_push);
        // The settle toggle turning on marks the end of the load; loading alone sends no pushset
        // request.
        waitFor(settle::isToggleOn);
        assertTrue(back.isToggleOn() && order.isToggleOn() && !qs.isToggleOn());
        assertEquals(0, server.requests("User/pushset").size());

        // Turning qs on stores 1 in all four flags, so one tap sends every toggle's state, not
        // only the one tapped.
        qs.performClick();
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("{\"isbalance\":1,\"isrefund\":1,\"isorder\":1,\"isnotice\":1}",
                server.state().get("pushlist").toString());

        // Turning settle off stores isbalance 2, so off is sent as 2 and on as 1. The request
        // carries userid 1001, the id that logIn sets up.
        settle.performClick();
        waitFor(() -> server.requests("User/pushset").size() == 2);
        assertEquals("1001", server.requests("User/pushset").get(1).get("userid"));
        assertEquals("{\"isbalance\":2,\"isrefund\":1,\"isorder\":1,\"isnotice\":1}",
                server.state().get("pushlist").toString());
    }

    private static Intent openNotification(String type) {
        return broadcast(JPushInterface.ACTION_NOTIFICATION_OPENED, type);
    }

    /** Sends the push SDK's broadcast through the app context; returns the screen it started. */
    private static Intent broadcast(String action, String type) {
        Intent push = new Intent(action);
        // The extra is a JSON string with the type and a path relative to the API base, as the
        // receiver reads it.
        push.putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"" + type + "\",\"infourl\":\"Order/settlementinfo?settlementid=5001\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        idle();
        // Gives null when the receiver started nothing, as the assertNull checks in
        // notificationTypePicksTheScreen rely on.
        return nextStarted();
    }

    @Test
    public void openedNotificationShowsSettlementInfo() {
        logIn();
        Intent opened = openNotification("4");
        assertEquals(SettlementInfoActivity.class.getName(), opened.getComponent().getClassName());
        String url = opened.getStringExtra("infourl");
        // The relative infourl comes out prefixed with the API base and followed by tokens (32 hex
        // digits) and signs.
        assertTrue(url, url.matches("https://api\\.example/bapi2/Home/Order/settlementinfo\\?settlementid=5001"
                + "&tokens=[0-9a-f]{32}&signs=\\S+"));

        SettlementInfoActivity info = launch(SettlementInfoActivity.class, opened);
        AppWebView web = info.findViewById(R.id.web_view);
        // The settlement page loads exactly the address it was given in its intent.
        assertEquals(url, shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());
    }

    @Test
    public void notificationTypePicksTheScreen() {
        // Types 0 to 3 open the order details, 5 the message list, and 6 nothing. A received
        // notification (as opposed to an opened one) starts nothing, even with type 4.
        for (String type : new String[]{"0", "1", "2", "3"}) {
            assertEquals(OrderDetailsActivity.class.getName(), openNotification(type).getComponent().getClassName());
        }
        assertEquals(MessageListActivity.class.getName(), openNotification("5").getComponent().getClassName());
        assertNull(openNotification("6"));
        assertNull(broadcast(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "4"));
    }
}
