/*
 * Exercises the login screen against the fake server. A good account finishes the screen, starts
 * Main and stores the session flag and ids in preferences. A refused account keeps the screen open
 * with the server's message, and an empty field is caught before any request. The login helper
 * launches a fresh screen, fills both fields and taps the button, so each call is a separate
 * attempt.
 */
package com.ralvedex.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ralvedex.business.util.PreferenceUtils;
import com.ralvedex.business.view.LoginActivity;
import com.ralvedex.business.view.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.logging.Handler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import okhttp3.OkHttpClient;

public class LoginTest extends AppTestBase {

    private LoginActivity login(String name, String password) {
        LoginActivity login = launch(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_user_name)).setText(name);
        ((EditText) login.findViewById(R.id.et_user_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    private static String stored(String key) {
        return PreferenceUtils.getString(RuntimeEnvironment.getApplication(), key);
    }

    @Test
    public void goodAccountOpensMainAndStoresTheMerchantsIds() throws Exception {
        ByteArrayOutputStream logged = new ByteArrayOutputStream();
        // Captures OkHttp's java.util.logging output in memory so the logged text can be searched.
        Handler handler = new StreamHandler(logged, new SimpleFormatter());
        Logger okhttp = Logger.getLogger(OkHttpClient.class.getName());
        okhttp.addHandler(handler);
        LoginActivity login = login("merchant", "123456");
        waitFor(login::isFinishing);
        // The handler is removed before the assertions so later tests stop writing into this
        // buffer, and flush pushes any held record into it.
        okhttp.removeHandler(handler);
        handler.flush();
        // Requests are logged, but not their bodies, and the password is not kept on the device.
        assertTrue(logged.toString().contains("User/login"));
        assertFalse(logged.toString(), logged.toString().contains("123456"));
        // The stored value may be anything but the password as typed.
        assertNotEquals("123456", stored("login_psw"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The plain password still reaches the server; only the log and the device store leave it
        // out.
        assertEquals("123456", server.requests("User/login").get(0).get("password"));
        assertTrue(PreferenceUtils.getBoolean(RuntimeEnvironment.getApplication(), "isLogined"));
        assertEquals("1001", stored("userid"));
        assertEquals("2001", stored("nightclubid"));
        assertEquals("2", stored("nightclubtype"));
    }

    @Test
    public void wrongPasswordShowsTheServersReason() throws Exception {
        LoginActivity login = login("merchant", "654321");
        // Waits for both the recorded request and a toast, since the toast follows the reply.
        waitFor(() -> !server.requests("User/login").isEmpty() && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // A refusal leaves the user on the login screen with no session flag set.
        assertFalse(login.isFinishing());
        assertFalse(PreferenceUtils.getBoolean(RuntimeEnvironment.getApplication(), "isLogined"));
    }

    @Test
    public void anEmptyFieldShowsItsHintAndSendsNothing() {
        login("", "123456");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        // A password of one space counts as empty, the same as a blank user name.
        login("merchant", " ");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("User/login").isEmpty());
    }
}
