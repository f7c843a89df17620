/*
 * Handles the confirm and cancel taps of CityPickerDialog. On confirm, it reads the selected index
 * of each visible wheel, looks up the matching beans in the parsed city data, and reports ids
 * first and then names; hidden wheels contribute empty strings. Every tap ends by dismissing the
 * dialog.
 */
package com.ralvedex.business.dialog;

import android.view.View;

import com.ralvedex.business.R;
import com.ralvedex.business.bean.others.AreasBean;
import com.ralvedex.business.bean.others.CitysBean;
import com.ralvedex.business.bean.others.ProvinceBean;

class CityPickerClickListener implements View.OnClickListener {

    final CityPickerDialog dialog;

    CityPickerClickListener(CityPickerDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Without a callback, confirm behaves like cancel.
                if (dialog.callback != null) {
                    // Each bean is looked up from its wheel's current position; the city and area
                    // only while their wheels are visible, as a province without cities or a city
                    // without areas has none to look up.
                    ProvinceBean province = dialog.cityList.getCitylist().get(dialog.provinceWheel.getSeletedIndex());

                    if (dialog.cityWheel.getVisibility() == View.VISIBLE) {
                        CitysBean city = province.getCitys().get(dialog.cityWheel.getSeletedIndex());
                        if (dialog.areaWheel.getVisibility() == View.VISIBLE) {
                            AreasBean area = city.getAreas().get(dialog.areaWheel.getSeletedIndex());
                            // Ids are sent before names, so a listener that handles both sees them
                            // in that order.
                            dialog.callback.onCityPickedIds(province.getProvinceid(), city.getCityid(), area.getAreaid());
                            dialog.callback.onCityPicked(dialog.provinceWheel.getSelectedItem(), dialog.cityWheel.getSelectedItem(),
                                    dialog.areaWheel.getSelectedItem());
                        } else {
                            // A city with no areas yields an empty area id and an empty area name.
                            dialog.callback.onCityPickedIds(province.getProvinceid(), city.getCityid(), "");
                            dialog.callback.onCityPicked(dialog.provinceWheel.getSelectedItem(), dialog.cityWheel.getSelectedItem(),
                                    "");
                        }
                    } else {
                        // A province with no cities yields empty city and area values.
                        dialog.callback.onCityPickedIds(province.getProvinceid(), "", "");
                        dialog.callback.onCityPicked(dialog.provinceWheel.getSelectedItem(), "", "");
                    }
                }
                break;
        }
        // Also reached by cancel, which has no case in the switch.
        dialog.dismiss();
    }
}
