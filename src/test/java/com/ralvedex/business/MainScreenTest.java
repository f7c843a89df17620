/*
 * Checks Main's tab bar, its colour blending while a page is dragged, the Mine entries with
 * logout, and the frame animator. Each tab click must move the pager, set the title and show only
 * that tab's pressed icon. The Mine rows start dial or screen intents, which are read back through
 * nextStarted. Logout shows a loading dialog whose animation runs until Main finishes. The
 * animating helper reads a private loadingAnimation field by reflection and is also used by
 * MessagesTest.
 */
package com.ralvedex.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvedex.business.common.DropAnimationController;
import com.ralvedex.business.dialog.LoadingDialog;
import com.ralvedex.business.util.FrameAnimator;
import com.ralvedex.business.view.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

public class MainScreenTest extends AppTestBase {

    private MainActivity main;

    private TextView textView(int id) {
        return main.findViewById(id);
    }

    /** Whether the loading animation that owner's class declaring holds is running. */
    static boolean animating(Object owner, Class<?> declaring) throws Exception {
        Field field = declaring.getDeclaredField("loadingAnimation");
        field.setAccessible(true);
        return ((DropAnimationController) field.get(owner)).isRunning();
    }

    @Test
    public void tabsShowTheirPagesAndTitlesMessageIconOpensMessagesBackTwiceExits() {
        logIn();
        main = launch(MainActivity.class, new Intent());
        ViewPager pager = main.findViewById(R.id.vp_content);
        int[] tabs = {R.id.ll_order, R.id.ll_youhui, R.id.ll_settlement, R.id.ll_mine};
        int[] pressed = {R.id.iv_order_pressed, R.id.iv_youhui_pressed, R.id.iv_settlement_pressed, R.id.iv_mine_pressed};
        int[] titles = {R.string.order, R.string.youhui_orders, R.string.settlement, R.string.mine};
        // Starting at 1 and ending at 0 means every tab, the default first one included, is
        // reached by a click from another page.
        for (int i : new int[]{1, 2, 3, 0}) {
            main.findViewById(tabs[i]).performClick();
            idle();
            assertEquals(i, pager.getCurrentItem());
            assertEquals(main.getString(titles[i]), textView(R.id.tv_title).getText().toString());
            for (int icon : pressed) {
                // Alpha must be exactly 1 on the chosen tab's pressed icon and exactly 0 on the
                // other three.
                assertEquals(icon == pressed[i] ? 1f : 0f, main.findViewById(icon).getAlpha(), 0f);
            }
        }

        main.findViewById(R.id.iv_message).performClick();
        assertEquals(MessageActivity.class.getName(), nextStarted().getComponent().getClassName());

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press only warns; the second one finishes Main.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void tabColoursBlendWhilePageIsDragged() {
        logIn();
        main = launch(MainActivity.class, new Intent());
        assertEquals(0xff27a0f2, textView(R.id.tv_order).getCurrentTextColor());
        assertEquals(0xff8a8a8a, textView(R.id.tv_youhui).getCurrentTextColor());

        ViewPager pager = main.findViewById(R.id.vp_content);
        pager.beginFakeDrag();
        // Dragging left by half the width leaves the pager halfway from page 0 toward page 1.
        pager.fakeDragBy(-pager.getWidth() / 2f);
        // Each channel goes start + (int)(0.5 * (end - start)), truncated toward zero.
        assertEquals(0xff5895be, textView(R.id.tv_order).getCurrentTextColor());
        // Worked: order red goes from 0x27=39 toward 0x8a=138, giving 39+(int)49.5=88=0x58. Youhui
        // red goes 138+(int)(-49.5)=89=0x59, so truncation toward zero makes the two reds differ
        // by one. Both blues land on 190=0xbe.
        assertEquals(0xff5995be, textView(R.id.tv_youhui).getCurrentTextColor());
        pager.endFakeDrag();
        // Alpha is blended like the colour channels: each goes 0+(int)(0.25*255)=63=0x3f.
        assertEquals(0x3f3f3f3f, main.blendColor(0.25f, 0x00000000, 0xffffffff));
    }

    @Test
    public void mineEntriesOpenTheirScreensAndLogoutEndsTheSession() throws Exception {
        logIn();
        main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.ll_mine).performClick();
        idle();
        // Drains the intents started so far, so later nextStarted calls return only what the
        // following clicks start.
        while (nextStarted() != null) { }

        main.findViewById(R.id.rl_contact).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + main.getString(R.string.qs_phone), dial.getDataString());
        int[] rows = {R.id.rl_feedback, R.id.rl_about_us, R.id.rl_merchants_deal, R.id.rl_message_push};
        Class<?>[] screens = {FeedBackActivity.class, AboutQsActiviyt.class, BusinessItemActivity.class, PushSetActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }

        main.findViewById(R.id.btn_logout).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The dialog shows with its animation running while logout is pending.
        assertTrue(loading.isShowing() && animating(loading, LoadingDialog.class));
        waitFor(main::isFinishing);
        // After logout both the dialog and its animation must have stopped.
        assertFalse(loading.isShowing() || animating(loading, LoadingDialog.class));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(AppAplication.isLogin());
        assertEquals("", AppAplication.getLoginUserId());
        // The quit request names the logged-in user id.
        assertEquals("1001", server.requests("User/userquit").get(0).get("userid"));
    }

    @Test
    public void frameAnimationRestartsAsOneLoopAndRunsOnASingleFrame() {
        int[] frames = {0};
        ImageView view = new ImageView(RuntimeEnvironment.getApplication()) {
            @Override
            public void setBackgroundResource(int resid) {
                frames[0]++;
                super.setBackgroundResource(resid);
            }
        };
        Robolectric.setupActivity(Activity.class).setContentView(view);
        FrameAnimator animator = new FrameAnimator(view, new int[]{R.mipmap.drop01, R.mipmap.drop02, R.mipmap.drop03}, 100);
        animator.start();
        // A second start must restart the loop rather than add a second one.
        animator.start();
        frames[0] = 0;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        // With a 100 ms step, 350 ms holds ticks at 100, 200 and 300, giving three frame changes,
        // not six.
        assertEquals(3, frames[0]);
        animator.stop();

        new FrameAnimator(view, new int[]{R.mipmap.drop01}, 100).start();
        frames[0] = 0;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // A one-frame animation still sets its frame each step: 250 ms holds ticks at 100 and 200.
        assertEquals(2, frames[0]);
    }
}
