/*
 * Parcelable province entry with an id, a name and its CitysBean list. A CityListBean holds these,
 * giving the province, city and area nesting.
 */
package com.ralvedex.business.bean.others;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvedex.business.bean.base.BaseBean;

import java.util.List;

public class ProvinceBean extends BaseBean {
    private String provinceid;
    private String province;
    private List<CitysBean> citys;

    public ProvinceBean() {
    }

    protected ProvinceBean(Parcel in) {
        // Reads the base fields, provinceid, province, then the city list, which is the same order
        // writeToParcel uses.
        super(in);
        this.provinceid = in.readString();
        this.province = in.readString();
        // Each city is rebuilt through CitysBean.CREATOR, which in turn rebuilds that city's
        // areas.
        this.citys = in.createTypedArrayList(CitysBean.CREATOR);
    }

    public static final Parcelable.Creator<ProvinceBean> CREATOR = new ProvinceBeanCreator();

    public List<CitysBean> getCitys() {
        return citys;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceid() {
        return provinceid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.provinceid);
        dest.writeString(this.province);
        dest.writeTypedList(this.citys);
    }
}
