/*
 * Holds the four identity strings for a signed-in account and carries them across a Parcel after
 * BaseBean's part. saveUserInfo copies the same four values into preferences through
 * PreferenceUtils, using the application context from AppAplication, so they can be read later
 * without the bean. Nothing here reads them back from preferences.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.bean.base.BaseBean;
import com.ralvedex.business.util.PreferenceUtils;

/**
 * 用户信息，可保存到本地
 */
public class UserinfoBean extends BaseBean {
	private String nightclubid;
	private String nightclubtype;
	/*用户id*/
	private String userid;
	private String roleid;

	public UserinfoBean() {
		super();
	}

	/**
	 * Reads the four strings in the same order writeToParcel writes them.
	 */
	protected UserinfoBean(Parcel in) {
		super(in);
		this.nightclubid = in.readString();
		this.nightclubtype = in.readString();
		this.userid = in.readString();
		this.roleid = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getNightclubid() {
		return nightclubid;
	}

	public String getNightclubtype() {
		return nightclubtype;
	}

	public String getRoleid() {
		return roleid;
	}

	public String getUserid() {
		return userid;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.nightclubid);
		dest.writeString(this.nightclubtype);
		dest.writeString(this.userid);
		dest.writeString(this.roleid);
	}

	/**
	 * Stores each field under a key spelled like the field name. Null fields are passed on to
	 * PreferenceUtils.putString as they are. AppAplication.getAppContext must already return a
	 * context when this runs.
	 */
	public void saveUserInfo() {
		PreferenceUtils.putString(AppAplication.getAppContext(), "nightclubid", nightclubid);
		PreferenceUtils.putString(AppAplication.getAppContext(), "nightclubtype", nightclubtype);
		PreferenceUtils.putString(AppAplication.getAppContext(), "userid", userid);
		PreferenceUtils.putString(AppAplication.getAppContext(), "roleid", roleid);
	}

	public static final Parcelable.Creator<UserinfoBean> CREATOR = new UserinfoBeanCreator();
}
