/*
 * Parcelable pair of account holder name and card number, nested in BankCardResponse.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvedex.business.bean.base.BaseBean;

public class BankInfoBean extends BaseBean{
    private String realname;
    private String bankcard;

    public BankInfoBean() {
    }

    protected BankInfoBean(Parcel in) {
        super(in);
        // The field order here is base fields, then realname, then bankcard, and it must equal the
        // order in writeToParcel.
        this.realname = in.readString();
        this.bankcard = in.readString();
    }

    public static final Parcelable.Creator<BankInfoBean> CREATOR = new BankInfoBeanCreator();

    public String getBankcard() {
        // Returns the stored text as received, with no masking or formatting.
        return bankcard;
    }

    public String getRealname() {
        return realname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.realname);
        dest.writeString(this.bankcard);
    }
}
