/*
 * Creator that rebuilds PositionEvent objects by passing the Parcel to PositionEvent's Parcel
 * constructor, and allocates PositionEvent arrays of the requested size whose slots all start
 * null.
 */
package com.ralvedex.business.bean.others;

import android.os.Parcel;
import android.os.Parcelable;

final class PositionEventCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return readPositionEvent(source);
    }

    @Override
    public Object[] newArray(int size) {
        return allocArray(size);
    }

    public PositionEvent readPositionEvent(Parcel in) {
        return new PositionEvent(in);
    }

    public PositionEvent[] allocArray(int size) {
        return new PositionEvent[size];
    }
}
