/*
 * Rebuilds SettleBean objects from a Parcel through the bean's Parcel constructor, and allocates
 * empty SettleBean arrays of a given size.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

final class SettleBeanCreator implements Parcelable.Creator<SettleBean> {
	@Override
	public SettleBean createFromParcel(Parcel source) {
		return new SettleBean(source);
	}

	@Override
	public SettleBean[] newArray(int size) {
		return new SettleBean[size];
	}
}
