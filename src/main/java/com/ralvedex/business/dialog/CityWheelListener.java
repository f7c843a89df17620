/*
 * Refreshes the area wheel of CityPickerDialog whenever the city wheel reports a selection. It
 * asks the dialog for the area names of the current province and city. It hides the area wheel
 * when there are none; otherwise it loads them and selects the first row, which
 * CityPickerClickListener later reads.
 */
package com.ralvedex.business.dialog;

import android.view.View;

import com.ralvedex.business.customer.WheelView;
import com.ralvedex.business.util.EmptyUtils;

import java.util.List;

class CityWheelListener extends WheelView.WheelSelectListener {

    final CityPickerDialog dialog;

    CityWheelListener(CityPickerDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onSelected(int index, String item) {
        super.onSelected(index, item);
        // Uses both wheels' own selected indexes rather than the index argument.
        List<String> data = dialog.getAreaNames(dialog.provinceWheel.getSeletedIndex(), dialog.cityWheel.getSeletedIndex());
        if (EmptyUtils.isEmptyList(data)) {
            dialog.areaWheel.setVisibility(View.GONE);
        } else {
            dialog.areaWheel.setVisibility(View.VISIBLE);
            dialog.areaWheel.setItems(data);
        }
        // A selection is set only when items were loaded, so an empty wheel is never asked to
        // select row 0.
        if (!EmptyUtils.isEmptyList(data)) {
            dialog.areaWheel.setSeletion(0);
        }
    }
}
