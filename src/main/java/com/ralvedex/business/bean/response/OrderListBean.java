/*
 * Parcelable order row that also carries the common result fields. Most text getters swap any
 * value EmptyUtils.isEmpty flags for "" and store it back, so the bean fills in as it is read.
 * getOrderstatus and getStatus parse their text into an int and use -1 when it is empty, while the
 * setters turn an int back into text. getInfourl passes the raw stored URL through
 * UrlUtils.appendAuthParams.
 */
package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvedex.business.bean.base.BaseResponseBean;
import com.ralvedex.business.util.EmptyUtils;
import com.ralvedex.business.util.UrlUtils;

public class OrderListBean extends BaseResponseBean {
    private String orderid;//订单编号string
    private String typename;//属性String
    private String roomno;//包厢号卡座号String
    private String prename;//联系人姓名String
    private String telephone;//联系人电话String
    private String preprice;//订单总价String
    private String arrivedate;//到达日期String
    private String arrivetime;//到达时间String
    /**
     * A numeric code kept as text, read through getOrderstatus and written through setOrderstatus.
     */
    private String orderstatus;
    /**
     * Uses the same text-backed int scheme as orderstatus, via getStatus and setStatus.
     */
    private String status;
    private String paytime;//支付时间String
    private String infourl;//订单跳转URLString
    private String name;//客户呢称String
    private String givename;//礼物名称String
    private String givetel;

    public OrderListBean() {
    }

    protected OrderListBean(Parcel in) {
        super(in);
        // Reads the fifteen fields in the exact order writeToParcel writes them. A new field must
        // go at the same position in both.
        this.orderid = in.readString();
        this.typename = in.readString();
        this.roomno = in.readString();
        this.prename = in.readString();
        this.telephone = in.readString();
        this.preprice = in.readString();
        this.arrivedate = in.readString();
        this.arrivetime = in.readString();
        this.orderstatus = in.readString();
        this.status = in.readString();
        this.paytime = in.readString();
        this.infourl = in.readString();
        this.name = in.readString();
        this.givename = in.readString();
        this.givetel = in.readString();
    }

    public static final Parcelable.Creator<OrderListBean> CREATOR = new OrderListBeanCreator();

    public String getArrivedate() {
        if (EmptyUtils.isEmpty(arrivedate)) {
            // The "" is written into the field, so a later writeToParcel sends "" where the parcel
            // first held null.
            arrivedate = "";
        }
        return arrivedate;
    }

    public String getArrivetime() {
        if (EmptyUtils.isEmpty(arrivetime)) {
            arrivetime = "";
        }
        return arrivetime;
    }

    public String getGivename() {
        if (EmptyUtils.isEmpty(givename)) {
            givename = "";
        }
        return givename;
    }

    public String getGivetel() {
        if (EmptyUtils.isEmpty(givetel)) {
            givetel = "";
        }
        return givetel;
    }

    public String getInfourl() {
        // There is no empty check here: whatever infourl holds, null included, goes straight to
        // UrlUtils.appendAuthParams.
        return UrlUtils.appendAuthParams(infourl);
    }

    public String getName() {
        if (EmptyUtils.isEmpty(name)) {
            name = "";
        }
        return name;
    }

    public String getOrderid() {
        // Unlike the other text getters, orderid is returned unchanged and can be null.
        return orderid;
    }

    public int getOrderstatus() {
        // For example, "2" gives 2, and null or empty gives -1. Any other non-numeric text makes
        // Integer.parseInt throw NumberFormatException.
        return EmptyUtils.isEmpty(orderstatus) ? -1 : Integer.parseInt(orderstatus);
    }

    public String getPaytime() {
        if (EmptyUtils.isEmpty(paytime)) {
            paytime = "";
        }
        return paytime;
    }

    public String getPrename() {
        if (EmptyUtils.isEmpty(prename)) {
            prename = "";
        }
        return prename;
    }

    public String getPreprice() {
        if (EmptyUtils.isEmpty(preprice)) {
            preprice = "";
        }
        return preprice;
    }

    public String getRoomno() {
        if (EmptyUtils.isEmpty(roomno)) {
            roomno = "";
        }
        return roomno;
    }

    public int getStatus() {
        return EmptyUtils.isEmpty(status) ? -1 : Integer.parseInt(status);
    }

    public String getTelephone() {
        if (EmptyUtils.isEmpty(telephone)) {
            telephone = "";
        }
        return telephone;
    }

    public String getTypename() {
        if (EmptyUtils.isEmpty(typename)) {
            typename = "";
        }
        return typename;
    }

    public void setOrderstatus(int orderstatus) {
        // Stores the number as text, so 4 becomes "4", which getOrderstatus parses back to 4.
        this.orderstatus = orderstatus + "";
    }

    public void setStatus(int status) {
        // Applies the same conversion to status. -1 becomes "-1", which is non-empty and parses
        // back to -1.
        this.status = status + "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderid);
        dest.writeString(this.typename);
        dest.writeString(this.roomno);
        dest.writeString(this.prename);
        dest.writeString(this.telephone);
        dest.writeString(this.preprice);
        dest.writeString(this.arrivedate);
        dest.writeString(this.arrivetime);
        dest.writeString(this.orderstatus);
        dest.writeString(this.status);
        dest.writeString(this.paytime);
        dest.writeString(this.infourl);
        dest.writeString(this.name);
        dest.writeString(this.givename);
        dest.writeString(this.givetel);
    }
}
