/*
 * Parcelable city entry carrying an id, a name and the list of AreasBean inside that city.
 * ProvinceBean stores a list of these.
 */
package com.ralvedex.business.bean.others;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvedex.business.bean.base.BaseBean;

import java.util.List;

public class CitysBean extends BaseBean {
    private String cityid;
    private String city;
    private List<AreasBean> areas;

    public CitysBean() {
    }

    protected CitysBean(Parcel in) {
        // Reads only cityid, city and the area list, with no base fields, matching writeToParcel,
        // which also writes none. Keep the two sides symmetric.
        this.cityid = in.readString();
        this.city = in.readString();
        // Each area is rebuilt through AreasBean.CREATOR. A list written as null reads back as
        // null.
        this.areas = in.createTypedArrayList(AreasBean.CREATOR);
    }

    public static final Parcelable.Creator<CitysBean> CREATOR = new CitysBeanCreator();

    public List<AreasBean> getAreas() {
        return areas;
    }

    public String getCity() {
        return city;
    }

    public String getCityid() {
        return cityid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cityid);
        dest.writeString(this.city);
        dest.writeTypedList(this.areas);
    }
}
