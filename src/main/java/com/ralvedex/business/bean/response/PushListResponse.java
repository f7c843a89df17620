/*
 * Wraps a single PushBean, despite the list-like field name, on top of BaseResponseBean's shared
 * data and moves both across a Parcel.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvedex.business.bean.base.BaseResponseBean;

public class PushListResponse extends BaseResponseBean {
	private PushBean pushlist;

	public PushListResponse() {
		super();
	}

	protected PushListResponse(Parcel in) {
		super(in);
		// Uses PushBean's class loader so readParcelable can resolve the class that
		// writeParcelable recorded. It must be read after the superclass part, matching the write
		// order.
		this.pushlist = in.readParcelable(PushBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<PushListResponse> CREATOR = new PushListResponseCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	public PushBean getPushlist() {
		return pushlist;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Writes the nested bean after the superclass data, passing the same flags on.
		dest.writeParcelable(this.pushlist, flags);
	}
}
