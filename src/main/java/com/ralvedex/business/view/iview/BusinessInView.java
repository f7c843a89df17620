package com.ralvedex.business.view.iview;

import com.ralvedex.business.view.mvp.BaseView;

/**
 * The sign-up form; see BusinessInActivity for what each getter's field really holds.
 */
public interface BusinessInView extends BaseView {

    String getBusinessName();

    String getAddress();

    String getBusinessType();

    String getPhone();

    String getCityCode();

    String getBusinessTypeCode();

    double getLongitude();

    double getLatitude();

    String getOpenTime();

    String getRegionName();

    String getCloseTime();

    void showMessage(String message);
}
