package com.ralvedex.business.view;

import com.ralvedex.business.dialog.CityPickerDialog;

class BusinessInActivityListener implements CityPickerDialog.CityPickerListener {

    final BusinessInActivity activity;

    BusinessInActivityListener(BusinessInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCityPicked(String open, String close, String regionName) {

        // Display text joins the three picked names with hyphens, e.g. "A", "B" and "C" give
        // "A-B-C".
        activity.setRegionText(open + "-" + close + "-" + regionName);
    }

    @Override
    public void onCityPickedIds(String openTimeId, String closeTimeId, String regionNameId) {
        // Ids are stored one by one; the shown text comes from onCityPicked.
        activity.setOpenTime(openTimeId);
        activity.setCloseTime(closeTimeId);
        activity.setRegionName(regionNameId);
    }
}
