/*
 * Handles taps on the activity's loading overlay, calling onRetry only while the overlay shows an
 * error, not while loading.
 */
package com.ralvedex.business.view.base;

import android.view.View;

class LoadingRetryListener implements View.OnClickListener {

    final BaseLoadingActivity activity;

    LoadingRetryListener(BaseLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isError) {
            activity.onRetry();
        }
    }
}
