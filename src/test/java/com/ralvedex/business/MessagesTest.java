/*
 * Walks the message screens. The type screen shows a count per type from the fake server, and a
 * type opens a paged list of its messages. A row opens its page in a web view, and a pull-down
 * refresh reloads the list. Pages hold ten rows: selecting the last row asks for the next page,
 * and paging stops once a page comes back short.
 */
package com.ralvedex.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvedex.business.customer.AppWebView;
import com.ralvedex.business.customer.pulltorefresh.PullToRefreshListView;
import com.ralvedex.business.view.MessageActivity;
import com.ralvedex.business.view.MessageInfoActivity;
import com.ralvedex.business.view.MessageListActivity;
import com.ralvedex.business.view.base.BaseLoadingActivity;

import org.junit.Test;

public class MessagesTest extends AppTestBase {

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void countsLoadATypeOpensItsPagedListAndAnItemItsPage() throws Exception {
        logIn();
        // Seeded: two messages of type 1, one of each other type; adding these makes each count differ.
        for (int type = 2; type <= 6; type++) {
            // Type 2 gets 12 more rows and types 3 to 6 get as many as their number. With the
            // seeded rows, the counts come to 2, 13, 4, 5, 6 and 7.
            for (int i = 0; i < (type == 2 ? 12 : type); i++) {
                JsonObject row = new JsonObject();
                row.addProperty("newstype", type + "");
                row.addProperty("newstitle", "news " + type + "-" + i);
                row.addProperty("infourl", "Order/newsinfo?newsid=" + type + "0" + i);
                server.state().getAsJsonArray("newslist").add(row);
            }
        }
        MessageActivity types = launch(MessageActivity.class, new Intent());
        waitFor(() -> text(types, R.id.tv_oder_msg).length() > 0);
        int[] rows = {R.id.tv_oder_msg, R.id.tv_again_order_msg, R.id.tv_give_order_msg, R.id.tv_order_back,
                R.id.tv_settle_msg, R.id.tv_qs_msg};
        String[] texts = {"您有2条新订单消息", "您有13条新续单消息", "您有4条新赠单消息", "您有5条新退单消息",
                "您有6条新结算消息", "您有7条新公告"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(texts[i], text(types, rows[i]));
        }
        assertEquals(View.GONE, types.findViewById(R.id.ll_loading_view).getVisibility());
        // The loading field is declared in BaseLoadingActivity, so that class is passed rather
        // than MessageActivity.
        assertFalse(MainScreenTest.animating(types, BaseLoadingActivity.class));

        types.findViewById(R.id.rl_again_order_msg).performClick();
        MessageListActivity list = launch(MessageListActivity.class, nextStarted());
        assertEquals("续单消息", text(list, R.id.tv_title));
        ListView rowsView = ((PullToRefreshListView) ((ViewGroup) list.getContentView()).getChildAt(0)).getRefreshableView();
        // With 13 type-2 messages, page one brings 10.
        waitFor(() -> rowsView.getCount() == 10);
        assertEquals("2", server.requests("Order/newslist").get(0).get("newstype"));
        rowsView.setSelection(9);
        // Selecting the last of the ten rows asks for page two, which holds the remaining 3.
        waitFor(() -> rowsView.getCount() == 13);
        assertEquals("2", server.requests("Order/newslist").get(1).get("page"));
        // A short page ends paging: scrolling to the end asks for nothing more.
        rowsView.setSelection(12);
        idle();
        // The sleep gives any background request time to be sent before the count is checked.
        Thread.sleep(200);
        idle();
        assertEquals(2, server.requests("Order/newslist").size());

        rowsView.performItemClick(rowsView.getChildAt(0), 0, 0);
        MessageInfoActivity info = launch(MessageInfoActivity.class, nextStarted());
        assertEquals("续单消息详情", text(info, R.id.tv_title));
        String url = shadowOf((android.webkit.WebView) ((AppWebView) info.findViewById(R.id.web_view)).getView()).getLastLoadedUrl();
        // The page loads the server base URL and the row's info path, with a tokens parameter
        // appended.
        assertTrue(url, url.startsWith(server.baseUrl() + "Order/newsinfo?newsid=8003&tokens="));

        // The messages are gone from the server: a refresh empties the list.
        server.state().add("newslist", new JsonArray());
        rowsView.setSelection(0);
        idle();
        // The list is scrolled to the top first so the pull-down is taken as a refresh.
        pullDown(rowsView);
        waitFor(() -> rowsView.getCount() == 0);
    }
}
