/*
 * Copies each closing-minute selection into WorkTimeDialog.closeMinute, where
 * WorkTimeClickListener reads it when it builds the closing time.
 */
package com.ralvedex.business.dialog;

import com.ralvedex.business.customer.WheelView;

class CloseMinuteListener extends WheelView.WheelSelectListener {

    final WorkTimeDialog dialog;

    CloseMinuteListener(WorkTimeDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onSelected(int index, String item) {
        super.onSelected(index, item);
        dialog.closeMinute = item;
    }
}
