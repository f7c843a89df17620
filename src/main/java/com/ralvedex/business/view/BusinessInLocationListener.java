/*
 * Handles Baidu location results for BusinessInActivity. A null result or one without a city only
 * shows a toast asking for manual entry; otherwise it fills the activity's address text and its
 * latitude and longitude fields.
 */
package com.ralvedex.business.view;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.ralvedex.business.util.EmptyUtils;
import com.ralvedex.business.util.ToastUtils;

class BusinessInLocationListener implements BDLocationListener {


    BusinessInLocationListener(BusinessInActivity activity) {
        this.activity = activity;
    }

    final BusinessInActivity activity;


    @Override
    public void onReceiveLocation(BDLocation bdLocation) {

        if (EmptyUtils.isNull(bdLocation)){
            ToastUtils.showFormatted("定位失败,请点击定位按钮手动定位.");
        }else if (EmptyUtils.isEmpty(bdLocation.getCity())){
            ToastUtils.showFormatted("未获取到定位地址信息,请手动填写地址信息.");
        }else {

            // City, street and street number are joined with no separator. The coordinates are
            // written only on this branch, so a failed result leaves the earlier latitude and
            // longitude in place.
            activity.setAddressText(bdLocation.getCity() + bdLocation.getStreet() + bdLocation.getStreetNumber());

            activity.latitude = bdLocation.getLatitude();
            activity.longitude = bdLocation.getLongitude();
        }
    }
}
