/*
 * Parcelable set of six count values, nested in MessagesResponse. One is held as an int and the
 * other five as text.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvedex.business.bean.base.BaseBean;

public class MessageTypeBean extends BaseBean{
    /**
     * This is the only numeric field. It is written with writeInt and read with readInt, so its
     * slot in the parcel order must not move.
     */
    private int backnewordernum;
    private String giveordernum;
    private String newordernum;
    private String noticenum;
    private String renewordernum;
    private String settlementnum;

    public MessageTypeBean() {
    }

    protected MessageTypeBean(Parcel in) {
        super(in);
        // The order here is base fields, the int, then the five strings, mirroring writeToParcel
        // exactly.
        this.backnewordernum = in.readInt();
        this.giveordernum = in.readString();
        this.newordernum = in.readString();
        this.noticenum = in.readString();
        this.renewordernum = in.readString();
        this.settlementnum = in.readString();
    }

    public static final Parcelable.Creator<MessageTypeBean> CREATOR = new MessageTypeBeanCreator();

    public String getBacknewordernum() {
        // Converts the int to text so all six getters return a String. For example, 5 becomes "5",
        // and a value never set stays 0 and yields "0".
        return backnewordernum + "";
    }

    public String getGiveordernum() {
        return giveordernum;
    }

    public String getNewordernum() {
        return newordernum;
    }

    public String getNoticenum() {
        return noticenum;
    }

    public String getRenewordernum() {
        return renewordernum;
    }

    public String getSettlementnum() {
        return settlementnum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.backnewordernum);
        dest.writeString(this.giveordernum);
        dest.writeString(this.newordernum);
        dest.writeString(this.noticenum);
        dest.writeString(this.renewordernum);
        dest.writeString(this.settlementnum);
    }
}
