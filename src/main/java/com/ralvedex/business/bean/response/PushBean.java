/*
 * Holds four on/off push settings as ints and carries them across a Parcel after BaseBean's part.
 * Each boolean getter treats only the value 1 as on.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvedex.business.bean.base.BaseBean;

public class PushBean extends BaseBean {
	private int isbalance;
	private int isnotice;
	private int isorder;
	private int isrefund;

	public PushBean() {
		super();
	}

	/**
	 * Reads the four ints in the same order writeToParcel writes them.
	 */
	protected PushBean(Parcel in) {
		super(in);
		this.isbalance = in.readInt();
		this.isnotice = in.readInt();
		this.isorder = in.readInt();
		this.isrefund = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Compares with 1 only, so 0, 2 or -1 all count as off. The other three getters follow the
	 * same rule for their fields.
	 */
	public boolean isSettlePush() {
		return isbalance == 1;
	}

	public boolean isQsPush() {
		return isnotice == 1;
	}

	public boolean isOrderPush() {
		return isorder == 1;
	}

	public boolean isBackPush() {
		return isrefund == 1;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(this.isbalance);
		dest.writeInt(this.isnotice);
		dest.writeInt(this.isorder);
		dest.writeInt(this.isrefund);
	}

	public static final Parcelable.Creator<PushBean> CREATOR = new PushBeanCreator();
}
