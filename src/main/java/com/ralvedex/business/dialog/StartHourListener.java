/*
 * Copies each opening-hour selection into WorkTimeDialog.startHour, where WorkTimeClickListener
 * reads it when it builds the opening time.
 */
package com.ralvedex.business.dialog;

import com.ralvedex.business.customer.WheelView;

class StartHourListener extends WheelView.WheelSelectListener {

    final WorkTimeDialog dialog;

    StartHourListener(WorkTimeDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onSelected(int index, String item) {
        super.onSelected(index, item);
        dialog.startHour = item;
    }
}
