/*
 * Reply wrapping the common result fields and a list of OrderListBean orders.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvedex.business.bean.base.BaseResponseBean;

import java.util.List;

public class OrderListResponse extends BaseResponseBean {
    private List<OrderListBean> orderlist;

    public OrderListResponse() {
    }

    protected OrderListResponse(Parcel in) {
        super(in);
        // Each order is rebuilt via OrderListBean.CREATOR, including the result fields each order
        // inherits. A null list stays null.
        this.orderlist = in.createTypedArrayList(OrderListBean.CREATOR);
    }

    public static final Parcelable.Creator<OrderListResponse> CREATOR = new OrderListResponseCreator();

    public List<OrderListBean> getOrderlist() {
        return orderlist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes the list count, then each order's own writeToParcel output, in the order read
        // above.
        dest.writeTypedList(this.orderlist);
    }
}
