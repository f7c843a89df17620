/*
 * Routes every tap on a fragment's loading overlay to its initContentView, whether it is loading
 * or showing an error.
 */
package com.ralvedex.business.view.fragment;

import android.view.View;

class FragmentLoadingClickListener implements View.OnClickListener {

    final BaseLoadingFragment fragment;

    FragmentLoadingClickListener(BaseLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.initContentView();
    }
}
