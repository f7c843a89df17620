/*
 * Rebuilds PreferentialOrderBean objects from a Parcel through the bean's Parcel constructor, and
 * allocates empty PreferentialOrderBean arrays of the size asked for.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

final class PreferentialOrderBeanCreator implements Parcelable.Creator<PreferentialOrderBean> {
	@Override
	public PreferentialOrderBean createFromParcel(Parcel source) {
		return new PreferentialOrderBean(source);
	}

	@Override
	public PreferentialOrderBean[] newArray(int size) {
		return new PreferentialOrderBean[size];
	}
}
