/*
 * Parcelable push payload with a type code and a page path. The getters turn both into usable
 * values.
 */
package com.ralvedex.business.bean.others;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvedex.business.bean.base.BaseBean;
import com.ralvedex.business.util.UrlUtils;

public class PushBean extends BaseBean {
    private String type;
    private String infourl;

    public PushBean() {
    }

    protected PushBean(Parcel in) {
        super(in);
        this.type = in.readString();
        this.infourl = in.readString();
    }

    public static final Parcelable.Creator<PushBean> CREATOR = new PushBeanCreator();

    public String getInfourl() {
        // Prefixes a fixed base address to the stored path and passes the result through
        // UrlUtils.appendAuthParams.
        return UrlUtils.appendAuthParams("https://api.example/bapi2/Home/" + infourl);
    }

    public int getType() {
        // Parses the stored text, so "3" gives 3. A null or non-numeric type throws
        // NumberFormatException.
        return Integer.parseInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.type);
        dest.writeString(this.infourl);
    }
}
