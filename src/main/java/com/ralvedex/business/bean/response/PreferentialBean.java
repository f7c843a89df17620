/*
 * Holds one settlement record as eight strings and carries it across a Parcel. Fields are filled
 * either by the Parcel constructor or by whatever sets them on the empty constructor's instance.
 * Two getters turn strings into typed values: the settle flag becomes a boolean and the settlement
 * state becomes an int. The rest return the raw strings.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvedex.business.bean.base.BaseBean;
import com.ralvedex.business.util.EmptyUtils;

public class PreferentialBean extends BaseBean  {
	/**申请结算时间*/
	private String applysetdate;
	/**结算时间*/
	private String autosetdate;
	/**是否结算 1：结算 0：不结算*/
	private String issettlement;
	/**订单时间*/
	private String orderdate;
	/**订单号*/
	private String ordernum;
	/**结算状态*/
	private String setstate;
	/**结算Id*/
	private String settlementid;
	/**结算金额*/
	private String settotalprice;

	public PreferentialBean() {
		super();
	}

	/**
	 * Reads BaseBean's part first, then the eight strings in the exact order writeToParcel writes
	 * them. A swap on either side would load each value into the wrong field.
	 */
	protected PreferentialBean(Parcel in) {
		super(in);
		this.applysetdate = in.readString();
		this.autosetdate = in.readString();
		this.issettlement = in.readString();
		this.orderdate = in.readString();
		this.ordernum = in.readString();
		this.setstate = in.readString();
		this.settlementid = in.readString();
		this.settotalprice = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Only the exact string "1" yields true. "0", null, an empty string or any other text all
	 * yield false.
	 */
	public boolean getIssettlement() {
		return "1".equals(issettlement);
	}

	/**
	 * An empty state maps to 0. Otherwise the string is parsed, so "2" gives 2, while non-numeric
	 * text such as "a" throws NumberFormatException.
	 */
	public int getSetstate() {
		return EmptyUtils.isEmpty(setstate) ? 0:Integer.parseInt(setstate);
	}

	public String getApplysetdate() {
		return applysetdate;
	}

	public String getAutosetdate() {
		return autosetdate;
	}

	public String getOrderdate() {
		return orderdate;
	}

	public String getOrdernum() {
		return ordernum;
	}

	public String getSettlementid() {
		return settlementid;
	}

	public String getSettotalprice() {
		return settotalprice;
	}

	/**
	 * The write order of the superclass data and the eight strings must stay in step with the
	 * Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.applysetdate);
		dest.writeString(this.autosetdate);
		dest.writeString(this.issettlement);
		dest.writeString(this.orderdate);
		dest.writeString(this.ordernum);
		dest.writeString(this.setstate);
		dest.writeString(this.settlementid);
		dest.writeString(this.settotalprice);
	}

	public static final Parcelable.Creator<PreferentialBean> CREATOR = new PreferentialBeanCreator();
}
