/*
 * Creator for CityListBean that turns a Parcel into a bean through its Parcel constructor and
 * makes CityListBean arrays of the requested size, filled with null.
 */
package com.ralvedex.business.bean.others;

import android.os.Parcel;
import android.os.Parcelable;

final class CityListBeanCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return readCityList(source);
    }

    @Override
    public Object[] newArray(int size) {
        return allocArray(size);
    }

    public CityListBean readCityList(Parcel in) {
        return new CityListBean(in);
    }

    public CityListBean[] allocArray(int size) {
        return new CityListBean[size];
    }
}
