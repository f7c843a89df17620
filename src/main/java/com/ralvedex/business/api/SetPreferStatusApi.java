/*
 * Sets the state of a preferential settlement with a signed form POST to
 * Order/upd_setpreferstatus. It sends the current nightclub id from application state together
 * with the caller's id and status.
 */
package com.ralvedex.business.api;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.bean.base.BaseResponseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class SetPreferStatusApi extends BaseApi {
    private SetPreferStatusService service;
    private Call<BaseResponseBean> call;

    public SetPreferStatusApi(Callback callback) {
        super(callback);
    }

    public String getPath() {
        return "Order/upd_orderstatus";
    }

    /**
     * orderId is posted as settlementid and status as setstate; both pass through unchanged.
     */
    public void setPreferStatus(String orderId, String status) {
        if (service == null) {
            service = createService(SetPreferStatusService.class);
        }
        String[] signTokens = getSignTokens();
        // The nightclub id is read when the request is built, so it follows the nightclub
        // currently held in application state.
        call = service.postSetPreferStatus(signTokens[0], signTokens[1], AppAplication.getNightclubId(), orderId, status);
        if (!call.isExecuted()) {
            call.enqueue(callback);
        }
    }

    private interface SetPreferStatusService {
        @FormUrlEncoded
        @POST("Order/upd_setpreferstatus")
        Call<BaseResponseBean> postSetPreferStatus(@Field("signs") String signs,
                                                   @Field("tokens") String tokens,
                                                   @Field("nightclubid") String clubId,
                                                   @Field("settlementid") String orderId,
                                                   @Field("setstate") String status);
    }
}
