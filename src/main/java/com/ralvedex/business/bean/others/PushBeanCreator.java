/*
 * Creator for PushBean that rebuilds a payload through its Parcel constructor and returns PushBean
 * arrays of the requested size, every slot null.
 */
package com.ralvedex.business.bean.others;

import android.os.Parcel;
import android.os.Parcelable;

final class PushBeanCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return readPush(source);
    }

    @Override
    public Object[] newArray(int size) {
        return allocArray(size);
    }

    public PushBean readPush(Parcel in) {
        return new PushBean(in);
    }

    public PushBean[] allocArray(int size) {
        return new PushBean[size];
    }
}
