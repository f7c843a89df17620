/*
 * Wraps a list of SettleBean entries on top of BaseResponseBean's shared data and moves both
 * across a Parcel as a typed list.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvedex.business.bean.base.BaseResponseBean;

import java.util.List;

public class SettleListResponse extends BaseResponseBean {
	private List<SettleBean> settlementlist;

	public SettleListResponse() {
		super();
	}

	protected SettleListResponse(Parcel in) {
		super(in);
		// Read after the superclass part, with SettleBean.CREATOR building each element written by
		// writeTypedList.
		this.settlementlist = in.createTypedArrayList(SettleBean.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public List<SettleBean> getSettlementlist() {
		return settlementlist;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.settlementlist);
	}

	public static final Parcelable.Creator<SettleListResponse> CREATOR = new SettleListResponseCreator();
}
