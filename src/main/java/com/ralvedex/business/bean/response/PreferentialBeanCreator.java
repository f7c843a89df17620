/*
 * Rebuilds PreferentialBean objects from a Parcel through the bean's Parcel constructor, and
 * allocates empty PreferentialBean arrays of a given size.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

final class PreferentialBeanCreator implements Parcelable.Creator<PreferentialBean> {
	@Override
	public PreferentialBean createFromParcel(Parcel source) {
		return new PreferentialBean(source);
	}

	@Override
	public PreferentialBean[] newArray(int size) {
		return new PreferentialBean[size];
	}
}
