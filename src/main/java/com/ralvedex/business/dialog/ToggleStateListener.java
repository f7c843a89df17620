/*
 * Switches WorkTimeDialog between its time wheels and the all-day label when the 24-hour toggle
 * changes. WorkTimeClickListener checks the same toggle to decide which times to report.
 */
package com.ralvedex.business.dialog;

import android.view.View;

import com.ralvedex.business.customer.ToggleButton;

class ToggleStateListener implements ToggleButton.OnToggleChangeListener {

    final WorkTimeDialog dialog;

    ToggleStateListener(WorkTimeDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onToggleChanged(View v, boolean isChecked) {
        // Checked shows the label and hides the wheels; unchecked does the reverse, so exactly one
        // of the two is visible.
        if (isChecked) {
            dialog.wheelLayout.setVisibility(View.GONE);
            dialog.all24Text.setVisibility(View.VISIBLE);
        } else {
            dialog.wheelLayout.setVisibility(View.VISIBLE);
            dialog.all24Text.setVisibility(View.GONE);
        }
    }
}
