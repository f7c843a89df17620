/*
 * Parcelable news item with an id, title, date and detail URL. The URL getter adds parameters
 * through UrlUtils on each read.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvedex.business.bean.base.BaseBean;
import com.ralvedex.business.util.UrlUtils;

public class MessageBean extends BaseBean {
    private String newsid;
    private String newstitle;
    private String newsdate;
    private String infourl;

    public MessageBean() {
    }

    protected MessageBean(Parcel in) {
        super(in);
        // Reads the base fields, then newsid, newstitle, newsdate and infourl. writeToParcel
        // writes the same four in the same order.
        this.newsid = in.readString();
        this.newstitle = in.readString();
        this.newsdate = in.readString();
        this.infourl = in.readString();
    }

    public static final Parcelable.Creator<MessageBean> CREATOR = new MessageBeanCreator();

    public String getInfourl() {
        // The stored infourl stays raw, so parcelling keeps the unprocessed value and each call
        // reapplies UrlUtils.appendAuthParams.
        return UrlUtils.appendAuthParams(infourl);
    }

    public String getNewsdate() {
        // The date text is returned as the server sent it, unparsed.
        return newsdate;
    }

    public String getNewsid() {
        return newsid;
    }

    public String getNewstitle() {
        return newstitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.newsid);
        dest.writeString(this.newstitle);
        dest.writeString(this.newsdate);
        dest.writeString(this.infourl);
    }
}
