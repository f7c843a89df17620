/*
 * Rebuilds MessageTypeBean objects from a Parcel through the bean's Parcel constructor, and
 * allocates empty MessageTypeBean arrays of the size asked for.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageTypeBeanCreator implements Parcelable.Creator<MessageTypeBean> {
	@Override
	public MessageTypeBean createFromParcel(Parcel source) {
		return new MessageTypeBean(source);
	}

	@Override
	public MessageTypeBean[] newArray(int size) {
		return new MessageTypeBean[size];
	}
}
