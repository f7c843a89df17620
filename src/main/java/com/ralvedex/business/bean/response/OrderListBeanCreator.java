/*
 * Rebuilds OrderListBean objects from a Parcel through the bean's Parcel constructor, and
 * allocates empty OrderListBean arrays of a given size.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

final class OrderListBeanCreator implements Parcelable.Creator<OrderListBean> {
	@Override
	public OrderListBean createFromParcel(Parcel source) {
		return new OrderListBean(source);
	}

	@Override
	public OrderListBean[] newArray(int size) {
		return new OrderListBean[size];
	}
}
