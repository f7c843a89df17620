/*
 * Reply carrying bank card details: the common result fields plus one nested BankInfoBean.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvedex.business.bean.base.BaseResponseBean;

public class BankCardResponse extends BaseResponseBean {
    private BankInfoBean bankinfo;

    public BankCardResponse() {
    }

    protected BankCardResponse(Parcel in) {
        super(in);
        // readParcelable uses BankInfoBean's class loader to find the nested type. A null written
        // by writeParcelable reads back as null, so getBankinfo may return null.
        this.bankinfo = in.readParcelable(BankInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<BankCardResponse> CREATOR = new BankCardResponseCreator();

    public BankInfoBean getBankinfo() {
        return bankinfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.bankinfo, flags);
    }
}
