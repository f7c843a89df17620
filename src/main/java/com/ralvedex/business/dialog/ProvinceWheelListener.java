/*
 * Refills the city wheel of CityPickerDialog when the province wheel reports a selection. It looks
 * up that province's city names. If there are none, it hides both the city and area wheels;
 * otherwise it loads the names, shows both wheels and selects the first city.
 */
package com.ralvedex.business.dialog;

import android.view.View;

import com.ralvedex.business.customer.WheelView;
import com.ralvedex.business.util.EmptyUtils;

import java.util.List;

class ProvinceWheelListener extends WheelView.WheelSelectListener {

    final CityPickerDialog dialog;

    ProvinceWheelListener(CityPickerDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onSelected(int index, String item) {
        super.onSelected(index, item);
        // The reported index is reduced by one before being used as the province position, so an
        // index of 1 reads the first province's cities.
        List<String> data = dialog.getCityNames(index - 1);
        if (EmptyUtils.isEmptyList(data)) {
            dialog.cityWheel.setVisibility(View.GONE);
            dialog.areaWheel.setVisibility(View.GONE);
        } else {
            dialog.cityWheel.setVisibility(View.VISIBLE);
            dialog.cityWheel.setItems(data);
            // The area wheel is made visible here, although only the city listener refills its
            // items.
            dialog.areaWheel.setVisibility(View.VISIBLE);
        }
        if (!EmptyUtils.isEmptyList(data)) {
            // As in the city listener, a selection is set only on a wheel that received items.
            dialog.cityWheel.setSeletion(0);
        }
    }
}
