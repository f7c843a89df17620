/*
 * Rebuilds BankCardResponse objects from a Parcel by handing it to the class's Parcel constructor,
 * and allocates typed arrays of a requested size.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

final class BankCardResponseCreator implements Parcelable.Creator<BankCardResponse> {
	@Override
	public BankCardResponse createFromParcel(Parcel source) {
		return new BankCardResponse(source);
	}

	@Override
	public BankCardResponse[] newArray(int size) {
		return new BankCardResponse[size];
	}
}
