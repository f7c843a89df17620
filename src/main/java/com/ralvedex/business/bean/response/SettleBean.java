/*
 * Holds one settlement entry as eleven strings and carries it across a Parcel after BaseBean's
 * part. Getters turn some strings into typed values: a settle-enable boolean and two int states.
 * The detail address is returned with auth parameters added through UrlUtils. The settlement-state
 * getter writes a default back into its field, so reading it can change what a later writeToParcel
 * produces.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvedex.business.bean.base.BaseBean;
import com.ralvedex.business.util.EmptyUtils;
import com.ralvedex.business.util.UrlUtils;

public class SettleBean extends BaseBean {
	/**结算金额*/
	private String amount;
	/**自动结算时间*/
	private String autosettlementdate;
	/**详情地址*/
	private String infourl;
	/**对账时间*/
	private String orderdate;
	/**订单 编号*/
	private String ordernum;
	/**结算编号*/
	private String settlementid;
	/**是否可结算 1：可结算*/
	private String issettlement;
	/**结算状态 */
	private String settlementstate;
	/**结算总额*/
	private String settotalprice;
	/**自动结算时间*/
	private String autosetdate;
	/**结算状态*/
	private String setstate;

	public SettleBean() {
		super();
	}

	/**
	 * Reads the eleven strings in writeToParcel's order. The field list mixes similar names, such
	 * as autosettlementdate and autosetdate, so keep the positions matched.
	 */
	protected SettleBean(Parcel in) {
		super(in);
		this.amount = in.readString();
		this.autosettlementdate = in.readString();
		this.infourl = in.readString();
		this.orderdate = in.readString();
		this.ordernum = in.readString();
		this.settlementid = in.readString();
		this.issettlement = in.readString();
		this.settlementstate = in.readString();
		this.settotalprice = in.readString();
		this.autosetdate = in.readString();
		this.setstate = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * True only when the flag is exactly "1"; null, "0" or any other text gives false.
	 */
	public boolean isSettleEnable() {
		return "1".equals(issettlement);
	}

	/**
	 * An empty state gives 0. Other text is parsed, so "3" gives 3 and "x" throws
	 * NumberFormatException.
	 */
	public int getSetstate() {
		return EmptyUtils.isEmpty(setstate) ? 0 : Integer.parseInt(setstate);
	}

	/**
	 * Unlike getSetstate, an empty value is stored back as "0" before parsing. After one call,
	 * writeToParcel emits "0" rather than the original null or empty string.
	 */
	public int getSettlementstate() {
		if (EmptyUtils.isEmpty(settlementstate)) {
			settlementstate = "0";
		}
		return Integer.parseInt(settlementstate);
	}

	public void setSettlementstate(String settlementstate) {
		this.settlementstate = settlementstate;
	}

	public String getAmount() {
		return amount;
	}

	public String getAutosettlementdate() {
		return autosettlementdate;
	}

	/**
	 * The stored infourl is kept raw. Each call passes it through UrlUtils.appendAuthParams, while
	 * writeToParcel writes the raw field, so the added parameters never enter the Parcel.
	 */
	public String getInfourl() {
		return UrlUtils.appendAuthParams(infourl);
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

	public String getAutosetdate() {
		return autosetdate;
	}

	/**
	 * Order must match the Parcel constructor. settlementstate is written as it stands, which may
	 * be the "0" placed there by getSettlementstate.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.amount);
		dest.writeString(this.autosettlementdate);
		dest.writeString(this.infourl);
		dest.writeString(this.orderdate);
		dest.writeString(this.ordernum);
		dest.writeString(this.settlementid);
		dest.writeString(this.issettlement);
		dest.writeString(this.settlementstate);
		dest.writeString(this.settotalprice);
		dest.writeString(this.autosetdate);
		dest.writeString(this.setstate);
	}

	public static final Parcelable.Creator<SettleBean> CREATOR = new SettleBeanCreator();
}
