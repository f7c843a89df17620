/*
 * Parcelable creator for AreasBean. createFromParcel delegates to the Parcel constructor, and
 * newArray returns an AreasBean array of the given size with every slot null.
 */
package com.ralvedex.business.bean.others;

import android.os.Parcel;
import android.os.Parcelable;

final class AreasBeanCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return readArea(source);
    }

    @Override
    public Object[] newArray(int size) {
        return allocArray(size);
    }

    public AreasBean readArea(Parcel in) {
        return new AreasBean(in);
    }

    public AreasBean[] allocArray(int size) {
        return new AreasBean[size];
    }
}
