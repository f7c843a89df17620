/*
 * Carries a map point (LatLng) and an address string through a Parcel. The Parcel constructor must
 * read the same order that writeToParcel writes: latitude, then longitude, then address, after the
 * base class's empty share.
 */
package com.ralvedex.business.bean.others;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.ralvedex.business.bean.base.BaseBean;

/**
 * The point chosen on the map and its address, posted back to the business form.
 */
public class PositionEvent extends BaseBean {

    private LatLng latLng;
    private String address;

    public PositionEvent() {
    }

    protected PositionEvent(Parcel in) {
        super(in);
        // Java evaluates constructor arguments left to right, so the first readDouble is the
        // latitude; swapping the two writes below would swap the coordinates on the way back.
        this.latLng = new LatLng(in.readDouble(), in.readDouble());
        this.address = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PositionEvent> CREATOR = new PositionEventCreator();

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeToParcel reads latLng's fields, so a point must be set before the event is
        // parcelled.
        dest.writeDouble(this.latLng.latitude);
        dest.writeDouble(this.latLng.longitude);
        dest.writeString(this.address);
    }
}
