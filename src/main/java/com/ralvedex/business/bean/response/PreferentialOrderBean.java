/*
 * Holds one order's pricing, discount and state data as eleven strings and carries it across a
 * Parcel. The Parcel constructor and writeToParcel handle the fields in the same fixed order,
 * after BaseBean's own part. Only the preferential status is turned into an int. The price, date
 * and state getters return the stored text unchanged, so callers do their own parsing.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvedex.business.bean.base.BaseBean;
import com.ralvedex.business.util.EmptyUtils;

public class PreferentialOrderBean extends BaseBean {
	/**成交金额*/
	private String consumerprice;
	/**创建时间*/
	private String createdate;
	/**折扣*/
	private String discount;
	/**夜店编号*/
	private String nightclubid;
	/**不参与活动金额*/
	private String notpreferential;
	/**用户订单*/
	private String online_orderno;
	/**订单Id*/
	private String orderid;
	/**订单状态*/
	private String orderstate;
	/**优惠金额*/
	private String payprice;
	/**订单支付状态*/
	private String paystate;
	/**优惠状态*/
	private String preferstatus;

	public PreferentialOrderBean() {
		super();
	}

	/**
	 * Field order here mirrors writeToParcel one for one. Adding a field means inserting it at the
	 * same position on both sides, or every later value shifts.
	 */
	protected PreferentialOrderBean(Parcel in) {
		super(in);
		this.consumerprice = in.readString();
		this.createdate = in.readString();
		this.discount = in.readString();
		this.nightclubid = in.readString();
		this.notpreferential = in.readString();
		this.online_orderno = in.readString();
		this.orderid = in.readString();
		this.orderstate = in.readString();
		this.payprice = in.readString();
		this.paystate = in.readString();
		this.preferstatus = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * A null or empty status maps to 0. Otherwise the text is parsed, so "1" gives 1 and
	 * non-numeric text throws NumberFormatException.
	 */
	public int getPreferstatus() {
		return EmptyUtils.isEmpty(preferstatus) ? 0 : Integer.parseInt(preferstatus);
	}

	public String getConsumerprice() {
		return consumerprice;
	}

	public String getCreatedate() {
		return createdate;
	}

	public String getDiscount() {
		return discount;
	}

	public String getNightclubid() {
		return nightclubid;
	}

	public String getNotpreferential() {
		return notpreferential;
	}

	public String getOnline_orderno() {
		return online_orderno;
	}

	public String getOrderid() {
		return orderid;
	}

	public String getOrderstate() {
		return orderstate;
	}

	public String getPayprice() {
		return payprice;
	}

	public String getPaystate() {
		return paystate;
	}

	/**
	 * Strings are written as stored, including nulls, so a bean read back keeps the same empty or
	 * missing fields.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.consumerprice);
		dest.writeString(this.createdate);
		dest.writeString(this.discount);
		dest.writeString(this.nightclubid);
		dest.writeString(this.notpreferential);
		dest.writeString(this.online_orderno);
		dest.writeString(this.orderid);
		dest.writeString(this.orderstate);
		dest.writeString(this.payprice);
		dest.writeString(this.paystate);
		dest.writeString(this.preferstatus);
	}

	public static final Parcelable.Creator<PreferentialOrderBean> CREATOR = new PreferentialOrderBeanCreator();
}
