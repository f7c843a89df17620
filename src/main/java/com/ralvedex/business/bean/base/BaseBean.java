package com.ralvedex.business.bean.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable base of the beans; it holds no state of its own, so it writes and reads nothing.
 */
public class BaseBean implements Parcelable {

    public BaseBean() {
    }

    protected BaseBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
