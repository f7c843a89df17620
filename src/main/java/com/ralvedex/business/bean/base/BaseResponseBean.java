/*
 * Common reply wrapper that holds the server's result code and description. isSuccess reports true
 * only when the code is 1, so 0 or any other value counts as failure.
 */
package com.ralvedex.business.bean.base;

import android.os.Parcel;

public class BaseResponseBean extends BaseBean {
    private int rescode;//处理结果：1操作成功
    private String resdes;//处理结果：描述

    public BaseResponseBean() {
    }

    protected BaseResponseBean(Parcel in) {
        super(in);
    }

    public int getRescode() {
        return rescode;
    }

    public String getResdes() {
        return resdes;
    }

    public boolean isSuccess() {
        return rescode == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
