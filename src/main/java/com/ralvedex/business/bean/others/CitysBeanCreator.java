/*
 * Creator for CitysBean that rebuilds a city through its Parcel constructor and allocates
 * CitysBean arrays of the given size, every slot starting null.
 */
package com.ralvedex.business.bean.others;

import android.os.Parcel;
import android.os.Parcelable;

final class CitysBeanCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return readCitys(source);
    }

    @Override
    public Object[] newArray(int size) {
        return allocArray(size);
    }

    public CitysBean readCitys(Parcel in) {
        return new CitysBean(in);
    }

    public CitysBean[] allocArray(int size) {
        return new CitysBean[size];
    }
}
