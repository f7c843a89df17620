/*
 * Takes the open and close times chosen in a WorkTimeDialog and pushes them into
 * BusinessInActivity, both as two stored values and as one displayed range.
 */
package com.ralvedex.business.view;

import com.ralvedex.business.dialog.WorkTimeDialog;

class BusinessInResultListener implements WorkTimeDialog.WorkTimeListener {


    final BusinessInActivity activity;

    BusinessInResultListener(BusinessInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(String openTime, String closeTime) {
        activity.setCityCode(openTime);
        activity.setBusinessTypeCode(closeTime);
        // Times "09:00" and "22:00" show as "09:00-22:00".
        activity.setWorkTimeText(openTime + "-" + closeTime);
    }
}
