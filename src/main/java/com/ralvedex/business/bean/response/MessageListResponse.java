/*
 * Reply with the result fields and a list of MessageBean news items.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvedex.business.bean.base.BaseResponseBean;

import java.util.List;

public class MessageListResponse extends BaseResponseBean {
    private List<MessageBean> newslist;

    public MessageListResponse() {
    }

    protected MessageListResponse(Parcel in) {
        super(in);
        // Rebuilds each item through MessageBean.CREATOR. A list written as null reads back as
        // null, so check getNewslist before iterating.
        this.newslist = in.createTypedArrayList(MessageBean.CREATOR);
    }

    public static final Parcelable.Creator<MessageListResponse> CREATOR = new MessageListResponseCreator();

    public List<MessageBean> getNewslist() {
        return newslist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the count and then each item, matching the read above.
        dest.writeTypedList(this.newslist);
    }
}
