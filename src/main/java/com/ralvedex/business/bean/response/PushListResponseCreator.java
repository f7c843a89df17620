/*
 * Rebuilds PushListResponse objects from a Parcel through the class's Parcel constructor, and
 * allocates empty PushListResponse arrays of the size asked for.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

final class PushListResponseCreator implements Parcelable.Creator<PushListResponse> {
	@Override
	public PushListResponse createFromParcel(Parcel source) {
		return new PushListResponse(source);
	}

	@Override
	public PushListResponse[] newArray(int size) {
		return new PushListResponse[size];
	}
}
