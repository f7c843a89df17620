/*
 * Sends a form-encoded POST that changes an order's status, carrying the signing values, order id,
 * new status, offline order number and refusal reason. The reply arrives as a BaseResponseBean on
 * the inherited callback.
 */
package com.ralvedex.business.api;

import com.ralvedex.business.bean.base.BaseResponseBean;
import com.ralvedex.business.util.DebugLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 修改订单状态
 */
public class UpdatePreferOrderRequest extends BaseApi {

    private UpdatePreferOrderApi api;
    private Call<BaseResponseBean> call;

    public UpdatePreferOrderRequest(Callback<BaseResponseBean> callback) {
        super(callback);
    }

    @Override
    public String getPath() {
        // Matches the @POST path declared on UpdatePreferOrderApi, so keep the two in step.
        return "Order/upd_preferorder";
    }

    public void updatePreferStatus(String orderId, String preferStatus, String offlineOrderNo, String refuseCase) {
        // Built lazily and kept for every later update from this instance.
        if (api == null) {
            api = createService(UpdatePreferOrderApi.class);
        }
        String[] signTokens = getSignTokens();
        // Both signing values are written to DebugLog before the request is built.
        DebugLog.logTagged("signs", signTokens[0]);
        DebugLog.logTagged("tokens", signTokens[1]);
        call = api.postUpdate(signTokens[0], signTokens[1], orderId, preferStatus, offlineOrderNo, refuseCase);
        if (!call.isExecuted()) {
            call.enqueue(callback);
        }
    }

    private interface UpdatePreferOrderApi {
        @FormUrlEncoded
        @POST("Order/upd_preferorder")
        Call<BaseResponseBean> postUpdate(@Field("signs") String signs,
                                          @Field("tokens") String tokens,
                                          @Field("orderid") String orderId,
                                          @Field("preferstatus") String preferStatus,
                                          @Field("offline_orderno") String offlineOrderNo,
                                          @Field("refuse_case") String refuseCase);
    }
}
