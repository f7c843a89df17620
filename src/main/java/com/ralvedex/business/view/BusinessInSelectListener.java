/*
 * Applies a BusinessTypeDialog choice to BusinessInActivity. The code is written straight into the
 * activity's businessType field, and the type label becomes its displayed text.
 */
package com.ralvedex.business.view;

import com.ralvedex.business.dialog.BusinessTypeDialog;

class BusinessInSelectListener implements BusinessTypeDialog.BusinessTypeListener {
    final BusinessInActivity activity;

    BusinessInSelectListener(BusinessInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTypeSelected(String type, String code) {
        activity.businessType = code;
        activity.setBusinessTypeText(type);

    }
}
