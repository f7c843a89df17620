/*
 * Rebuilds PushBean objects from a Parcel through the bean's Parcel constructor, and allocates
 * empty PushBean arrays of a given size.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

final class PushBeanCreator implements Parcelable.Creator<PushBean> {
	@Override
	public PushBean createFromParcel(Parcel source) {
		return new PushBean(source);
	}

	@Override
	public PushBean[] newArray(int size) {
		return new PushBean[size];
	}
}
