/*
 * Parcelable area entry with a name and an id, the innermost level under ProvinceBean and
 * CitysBean.
 */
package com.ralvedex.business.bean.others;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvedex.business.bean.base.BaseBean;

public class AreasBean extends BaseBean {

    private String area;
    private String areaid;

    public AreasBean() {
    }

    protected AreasBean(Parcel in) {
        super(in);
        // Reads the base fields first, then area and areaid. This order must match writeToParcel,
        // or values land in the wrong fields.
        this.area = in.readString();
        this.areaid = in.readString();
    }

    public static final Parcelable.Creator<AreasBean> CREATOR = new AreasBeanCreator();

    public String getArea() {
        return area;
    }

    public String getAreaid() {
        return areaid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes after the base fields, in the same order the Parcel constructor reads them.
        dest.writeString(this.area);
        dest.writeString(this.areaid);
    }
}
