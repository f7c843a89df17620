/*
 * Rebuilds BankInfoBean objects from a Parcel through the bean's Parcel constructor, and allocates
 * empty BankInfoBean arrays of a given size.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

final class BankInfoBeanCreator implements Parcelable.Creator<BankInfoBean> {
	@Override
	public BankInfoBean createFromParcel(Parcel source) {
		return new BankInfoBean(source);
	}

	@Override
	public BankInfoBean[] newArray(int size) {
		return new BankInfoBean[size];
	}
}
