/*
 * Checks where the splash screen leads. startLauncher starts the activity from the manifest's
 * launch intent and lets three seconds pass on the main looper. The next started intent then shows
 * LoginActivity when logged out and MainActivity after logIn. StartAppExample reuses startLauncher
 * as well.
 */
package com.ralvedex.business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ralvedex.business.view.LoginActivity;
import com.ralvedex.business.view.MainActivity;
import com.ralvedex.business.view.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class StartTest extends AppTestBase {

    /** The launcher activity the manifest names, started as the launcher starts it. */
    static Activity startLauncher() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ralvedex.business");
        // The phone-state and storage permissions are granted before launch.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity splash = launch(SplashActivity.class, launch);
        // Checks that the manifest's launcher is SplashActivity.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // Runs the main looper's posted work that falls within the next three seconds, so the
        // splash's delayed step takes place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return splash;
    }

    @Test
    public void splashOpensLoginWhenLoggedOut() {
        Activity splash = startLauncher();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Logged out, the splash finishes itself after starting login.
        assertEquals(true, splash.isFinishing());
    }

    @Test
    public void splashOpensMainWhenLoggedIn() {
        logIn();
        startLauncher();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
