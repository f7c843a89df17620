/*
 * Starts the app from its launcher activity and prints the splash screen and the screen it opens.
 * For each, the visible texts are printed, found by walking the view tree.
 */
package com.ralvedex.business;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The README's start: the launcher activity in the Robolectric host against the API server
 * stand-in, printing each screen reached with its visible texts.
 */
public class StartAppExample extends AppTestBase {

    @Test
    public void start() {
        System.out.println("API server stand-in: " + server.baseUrl());
        Activity splash = StartTest.startLauncher();
        print(splash);
        // Launches the activity whose start the splash recorded, with that same intent.
        print(launch(shadowOf(splash).peekNextStartedActivity().getComponent().getClassName(), splash));
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(String className, Activity from) {
        try {
            return launch((Class<Activity>) Class.forName(className), shadowOf(from).peekNextStartedActivity());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not visible is skipped along with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint in brackets, so unfilled inputs still show.
            texts.append("\n  ").append(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
