/*
 * Rebuilds MessagesResponse objects from a Parcel through the class's Parcel constructor, and
 * allocates empty MessagesResponse arrays of the size asked for.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

final class MessagesResponseCreator implements Parcelable.Creator<MessagesResponse> {
	@Override
	public MessagesResponse createFromParcel(Parcel source) {
		return new MessagesResponse(source);
	}

	@Override
	public MessagesResponse[] newArray(int size) {
		return new MessagesResponse[size];
	}
}
