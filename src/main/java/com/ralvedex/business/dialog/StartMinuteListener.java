/*
 * Copies each opening-minute selection into WorkTimeDialog.startMinute, where
 * WorkTimeClickListener reads it when it builds the opening time.
 */
package com.ralvedex.business.dialog;

import com.ralvedex.business.customer.WheelView;

class StartMinuteListener extends WheelView.WheelSelectListener {

    final WorkTimeDialog dialog;

    StartMinuteListener(WorkTimeDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onSelected(int index, String item) {
        super.onSelected(index, item);
        dialog.startMinute = item;
    }
}
