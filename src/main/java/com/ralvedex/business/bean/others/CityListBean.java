/*
 * Top-level region list: a Parcelable holding ProvinceBean entries, each with its cities and their
 * areas.
 */
package com.ralvedex.business.bean.others;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvedex.business.bean.base.BaseBean;

import java.util.List;

public class CityListBean extends BaseBean {

    private List<ProvinceBean> citylist;

    public CityListBean() {
    }

    protected CityListBean(Parcel in) {
        super(in);
        // createTypedArrayList reads the count and then each element via ProvinceBean.CREATOR. A
        // list that was written as null comes back null, not empty.
        this.citylist = in.createTypedArrayList(ProvinceBean.CREATOR);
    }

    public static final Parcelable.Creator<CityListBean> CREATOR = new CityListBeanCreator();

    public List<ProvinceBean> getCitylist() {
        return citylist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.citylist);
    }
}
