/*
 * Select listener for the area wheel of CityPickerDialog; it only passes each selection to the
 * base handler and keeps the dialog it was built with.
 */
package com.ralvedex.business.dialog;

import com.ralvedex.business.customer.WheelView;

class AreaWheelListener extends WheelView.WheelSelectListener {

    final CityPickerDialog dialog;

    AreaWheelListener(CityPickerDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onSelected(int index, String item) {
        super.onSelected(index, item);
    }
}
