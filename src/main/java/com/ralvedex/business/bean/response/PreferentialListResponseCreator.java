/*
 * Rebuilds PreferentialListResponse objects from a Parcel through the class's Parcel constructor,
 * and allocates empty PreferentialListResponse arrays of the size asked for.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

final class PreferentialListResponseCreator implements Parcelable.Creator<PreferentialListResponse> {
	@Override
	public PreferentialListResponse createFromParcel(Parcel source) {
		return new PreferentialListResponse(source);
	}

	@Override
	public PreferentialListResponse[] newArray(int size) {
		return new PreferentialListResponse[size];
	}
}
