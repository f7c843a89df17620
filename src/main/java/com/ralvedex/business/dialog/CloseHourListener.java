/*
 * Copies each closing-hour selection into WorkTimeDialog.closeHour, where WorkTimeClickListener
 * reads it when it builds the closing time.
 */
package com.ralvedex.business.dialog;

import com.ralvedex.business.customer.WheelView;

class CloseHourListener extends WheelView.WheelSelectListener {

    final WorkTimeDialog dialog;

    CloseHourListener(WorkTimeDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onSelected(int index, String item) {
        super.onSelected(index, item);
        dialog.closeHour = item;
    }
}
