/*
 * Rebuilds SettleListResponse objects from a Parcel through the class's Parcel constructor, and
 * allocates empty SettleListResponse arrays of the size asked for.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

final class SettleListResponseCreator implements Parcelable.Creator<SettleListResponse> {
	@Override
	public SettleListResponse createFromParcel(Parcel source) {
		return new SettleListResponse(source);
	}

	@Override
	public SettleListResponse[] newArray(int size) {
		return new SettleListResponse[size];
	}
}
