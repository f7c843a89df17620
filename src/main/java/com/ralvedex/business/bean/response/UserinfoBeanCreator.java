/*
 * Rebuilds UserinfoBean objects from a Parcel through the bean's Parcel constructor, and allocates
 * empty UserinfoBean arrays of a given size.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

final class UserinfoBeanCreator implements Parcelable.Creator<UserinfoBean> {
	@Override
	public UserinfoBean createFromParcel(Parcel source) {
		return new UserinfoBean(source);
	}

	@Override
	public UserinfoBean[] newArray(int size) {
		return new UserinfoBean[size];
	}
}
