/*
 * Stores the Activity passed at construction in a private field.
 */
package com.ralvedex.business.view.base;

import android.app.Activity;

public class ActivityHolder {
    private Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
