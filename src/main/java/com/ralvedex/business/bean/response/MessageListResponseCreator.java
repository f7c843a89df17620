/*
 * Rebuilds MessageListResponse objects from a Parcel through the class's Parcel constructor, and
 * allocates empty MessageListResponse arrays of the size asked for.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageListResponseCreator implements Parcelable.Creator<MessageListResponse> {
	@Override
	public MessageListResponse createFromParcel(Parcel source) {
		return new MessageListResponse(source);
	}

	@Override
	public MessageListResponse[] newArray(int size) {
		return new MessageListResponse[size];
	}
}
