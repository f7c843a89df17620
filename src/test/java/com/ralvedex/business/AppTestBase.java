package com.ralvedex.business;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvedex.business.customer.pulltorefresh.PullToRefreshBase;
import com.ralvedex.business.util.PreferenceUtils;
import com.ralvedex.business.view.MainActivity;
import com.ralvedex.stubserver.ApiServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app in Robolectric against the API server stand-in on 127.0.0.1, whose data is put back
 * as seeded before every test; the app's base-URL setting points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static ApiServer server;

    @Before
    public void resetApp() throws Exception {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("business.api.url", server.baseUrl());
        }
        server.reset();
        AppAplication.logout();
        // The activity list is static and outlives each test's application.
        Field activities = AppAplication.class.getDeclaredField("activeActivities");
        activities.setAccessible(true);
        ((List<?>) activities.get(null)).clear();
    }

    /** Stores the seed merchant as logged in, as a good login does. */
    protected static void logIn() {
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "isLogined", true);
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "userid", "1001");
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "nightclubid", "2001");
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "nightclubtype", "2");
    }

    /** Creates, shows and focuses the activity, so its init hooks run, then idles the main looper. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds (replies from the server arrive on it). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            Thread.sleep(5);
        }
    }

    /** Waits, without running the main looper, until the reply to endpoint waits on it. */
    protected static void waitForReplyPosted(String endpoint) throws InterruptedException {
        while (server.requests(endpoint).isEmpty()) {
            Thread.sleep(5);
        }
        Thread.sleep(100);
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Logs in, opens Main, taps the tab and returns the view of its page, a fragment of type. */
    protected static View openMainTab(int tabId, Class<?> type) {
        logIn();
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(tabId).performClick();
        idle();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page.getView();
            }
        }
        return null;
    }

    /** The first list in the view tree (the pull-to-refresh lists have no id). */
    protected static ListView listIn(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            ListView found = child instanceof ViewGroup ? listIn((ViewGroup) child) : null;
            if (child instanceof ListView || found != null) {
                return found != null ? found : (ListView) child;
            }
        }
        return null;
    }

    /** Drags the pull-to-refresh view around list down from its top, as a finger does. */
    protected static void pullDown(ListView list) {
        View pull = list;
        while (!(pull instanceof PullToRefreshBase)) {
            pull = (View) pull.getParent();
        }
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {10, 200, 400, 400};
        for (int i = 0; i < actions.length; i++) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, actions[i], 100, ys[i], 0));
        }
        idle();
    }

    /** The text of a row's view, or null while it is hidden. */
    protected static String text(View row, int id) {
        View view = row.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : null;
    }
}
