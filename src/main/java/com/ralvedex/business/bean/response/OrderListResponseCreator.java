/*
 * Rebuilds OrderListResponse objects from a Parcel through the class's Parcel constructor, and
 * allocates empty OrderListResponse arrays of a given size.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

final class OrderListResponseCreator implements Parcelable.Creator<OrderListResponse> {
	@Override
	public OrderListResponse createFromParcel(Parcel source) {
		return new OrderListResponse(source);
	}

	@Override
	public OrderListResponse[] newArray(int size) {
		return new OrderListResponse[size];
	}
}
