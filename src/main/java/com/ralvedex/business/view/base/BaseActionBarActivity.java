/*
 * Installs the default toolbar layout when the activity is created and exposes the toolbar's back
 * arrow and title view. Clicking the arrow finishes the activity.
 */
package com.ralvedex.business.view.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvedex.business.R;

public abstract class BaseActionBarActivity extends BaseLoadingActivity implements View.OnClickListener {
    private ImageView leftArrow;

    private TextView titleView;

    /**
     * leftArrow and titleView stay null until onCreate has run, so these setters must not be
     * called before it.
     */
    public void setArrowVisibility(int visibility) {
        leftArrow.setVisibility(visibility);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.miv_arrow_left:
                finish();
                break;
        }
    }

    @Override
    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With false the toolbar is inflated detached and then added through setActionBarView,
        // which replaces any existing bar and pads it on API 19–20. The lookups below depend on it
        // already being attached.
        setActionBarLayout(R.layout.layout_default_toolbar, false);
        leftArrow = (ImageView) findViewById(R.id.miv_arrow_left);
        leftArrow.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.tv_title);
    }
}
