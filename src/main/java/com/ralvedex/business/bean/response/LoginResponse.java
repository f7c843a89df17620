/*
 * Login reply holding the result fields and a nested UserinfoBean. saveUserInfo passes persistence
 * on to that bean.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvedex.business.bean.base.BaseResponseBean;

public class LoginResponse extends BaseResponseBean {

    private UserinfoBean userinfo;

    public LoginResponse() {
    }

    protected LoginResponse(Parcel in) {
        super(in);
        // Restores the nested user info with UserinfoBean's class loader, and a null stays null.
        this.userinfo = in.readParcelable(UserinfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<LoginResponse> CREATOR = new LoginResponseCreator();

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    /**
     * 保存用户信息
     */
    public void saveUserInfo() {
        // When the reply has no user info, saving is skipped silently instead of throwing.
        if (userinfo != null) {
            userinfo.saveUserInfo();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.userinfo, flags);
    }
}
