/*
 * Wraps a list of PreferentialOrderBean items on top of BaseResponseBean's shared response data,
 * and moves both across a Parcel. The list is written as a typed list and read back through the
 * element class's CREATOR.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvedex.business.bean.base.BaseResponseBean;

import java.util.List;

public class PreferentialListResponse extends BaseResponseBean {
	private List<PreferentialOrderBean> orderlist;

	public PreferentialListResponse() {
		super();
	}

	protected PreferentialListResponse(Parcel in) {
		super(in);
		// createTypedArrayList pairs with writeTypedList below, building each element with
		// PreferentialOrderBean.CREATOR after the superclass's part has been read.
		this.orderlist = in.createTypedArrayList(PreferentialOrderBean.CREATOR);
	}

	public static final Parcelable.Creator<PreferentialListResponse> CREATOR = new PreferentialListResponseCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	public List<PreferentialOrderBean> getOrderlist() {
		return orderlist;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.orderlist);
	}
}
