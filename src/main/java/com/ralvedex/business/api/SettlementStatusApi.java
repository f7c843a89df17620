/*
 * Updates one settlement's state with a signed form POST to Order/settlementstatus. It sends the
 * caller's id and status as settlementid and settlementstate.
 */
package com.ralvedex.business.api;

import com.ralvedex.business.bean.base.BaseResponseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class SettlementStatusApi extends BaseApi {
    private SettlementStatusService service;
    private Call<BaseResponseBean> call;

    public SettlementStatusApi(Callback callback) {
        super(callback);
    }

    public String getPath() {
        return "Order/settlementstatus";
    }

    /**
     * Each call makes a new sign pair and enqueues a new request, and the callback receives a
     * BaseResponseBean.
     */
    public void updateSettlementStatus(String orderId, String status) {
        if (service == null) {
            service = createService(SettlementStatusService.class);
        }
        String[] signTokens = getSignTokens();
        // The two arguments pass through unchanged, with no nightclub or user id added from
        // application state.
        call = service.postSettlementStatus(signTokens[0], signTokens[1], orderId, status);
        if (!call.isExecuted()) {
            call.enqueue(callback);
        }
    }

    private interface SettlementStatusService {
        @FormUrlEncoded
        @POST("Order/settlementstatus")
        Call<BaseResponseBean> postSettlementStatus(@Field("signs") String signs,
                                                    @Field("tokens") String tokens,
                                                    @Field("settlementid") String orderId,
                                                    @Field("settlementstate") String status);
    }
}
