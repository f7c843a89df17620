/*
 * Forwards CityPickerDialog results to BusinessInActivity. The picked names become the region
 * text, and the picked ids go to three setters on the activity.
 */
package com.ralvedex.business.view;

import com.ralvedex.business.dialog.CityPickerDialog;

class BusinessInActivityListener implements CityPickerDialog.CityPickerListener {

    final BusinessInActivity activity;

    BusinessInActivityListener(BusinessInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCityPicked(String provinceName, String cityName, String areaName) {

        // The parts are joined with hyphens, so names A, B and C show as "A-B-C". A null part
        // prints as "null".
        activity.setRegionText(provinceName + "-" + cityName + "-" + areaName);
    }

    @Override
    public void onCityPickedIds(String provinceId, String cityId, String areaId) {
        activity.setOpenTime(provinceId);
        activity.setCloseTime(cityId);
        activity.setRegionName(areaId);
    }
}
