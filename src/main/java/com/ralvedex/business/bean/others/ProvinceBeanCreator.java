/*
 * Creator for ProvinceBean that rebuilds a province through its Parcel constructor and returns
 * ProvinceBean arrays of the requested size, filled with null.
 */
package com.ralvedex.business.bean.others;

import android.os.Parcel;
import android.os.Parcelable;

final class ProvinceBeanCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return readProvince(source);
    }

    @Override
    public Object[] newArray(int size) {
        return allocArray(size);
    }

    public ProvinceBean readProvince(Parcel in) {
        return new ProvinceBean(in);
    }

    public ProvinceBean[] allocArray(int size) {
        return new ProvinceBean[size];
    }
}
