/*
 * Drives the feedback screen after login. Submitting with the content, phone or position missing
 * shows that field's prompt and sends nothing. Once all three are set, the screen posts them to
 * the fake server, finishes and shows a success toast.
 */
package com.ralvedex.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralvedex.business.view.FeedBackActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FeedBackTest extends AppTestBase {

    @Test
    public void contentPhoneAndPositionAreRequiredThenTheFeedbackIsStored() throws Exception {
        logIn();
        FeedBackActivity screen = launch(FeedBackActivity.class, null);
        screen.findViewById(R.id.btn_submit).performClick();
        // The fields are checked in the order content, phone, position, so each click stops at the
        // first empty one.
        assertEquals("请输入您的意见和建议", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_feed_back)).setText("希望增加夜间提醒");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13900002222");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择您的职位", ShadowToast.getTextOfLatestToast());
        // None of the three refused submits reached the server.
        assertTrue(server.requests("User/feedback").isEmpty());

        // The positions act as one choice: tapping another row unticks the first.
        screen.findViewById(R.id.ll_front_desk).performClick();
        // Two taps are made so the test can check that only the last position stays chosen.
        screen.findViewById(R.id.ll_boss).performClick();
        assertFalse(((CheckBox) screen.findViewById(R.id.cb_front_desk)).isChecked());
        screen.findViewById(R.id.btn_submit).performClick();
        // The post is asynchronous, so the screen closes only after the server replies.
        waitFor(screen::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = server.state().getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("希望增加夜间提醒", stored.get("message").getAsString());
        assertEquals("13900002222", stored.get("telephone").getAsString());
        assertEquals("老板", stored.get("position").getAsString());
        // The nightclub id is not typed on this screen; it comes from the logged-in session.
        assertEquals("2001", stored.get("nightclubid").getAsString());
    }
}
