/*
 * Reply with the result fields and a single MessageTypeBean of counts under numlist.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvedex.business.bean.base.BaseResponseBean;

public class MessagesResponse extends BaseResponseBean {
    private MessageTypeBean numlist;

    public MessagesResponse() {
    }

    protected MessagesResponse(Parcel in) {
        super(in);
        // Restores the counts through MessageTypeBean's class loader. When the written value was
        // null, getNumlist returns null.
        this.numlist = in.readParcelable(MessageTypeBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MessagesResponse> CREATOR = new MessagesResponseCreator();

    public MessageTypeBean getNumlist() {
        return numlist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Passes the flags on so the nested bean sees the same write flags.
        dest.writeParcelable(this.numlist, flags);
    }
}
