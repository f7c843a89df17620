/*
 * Rebuilds MessageBean objects from a Parcel through the bean's Parcel constructor, and allocates
 * empty MessageBean arrays of a given size.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageBeanCreator implements Parcelable.Creator<MessageBean> {
	@Override
	public MessageBean createFromParcel(Parcel source) {
		return new MessageBean(source);
	}

	@Override
	public MessageBean[] newArray(int size) {
		return new MessageBean[size];
	}
}
