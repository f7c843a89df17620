/*
 * Saves the logged-in user's push notification switches with a signed form POST to User/pushset.
 * The four arguments map, in order, to isbalance, isrefund, isorder and isnotice.
 */
package com.ralvedex.business.api;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.bean.base.BaseResponseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class PushSetApi extends BaseApi {
    private PushSetService service;
    private Call<BaseResponseBean> call;

    public PushSetApi(Callback callback) {
        super(callback);
    }

    public String getPath() {
        return "User/pushset";
    }

    /**
     * Values are sent as given, and no format is checked or converted here. Callers must pass each
     * switch in the string form the endpoint takes.
     */
    public void setPushConfig(String balance, String refund, String order, String notice) {
        if (service == null) {
            service = createService(PushSetService.class);
        }
        String[] signTokens = getSignTokens();
        // The user id comes from application state, not from the caller, so the settings apply to
        // whoever is logged in when this runs.
        call = service.postPushSet(signTokens[0], signTokens[1],
                AppAplication.getLoginUserId(),
                balance, refund, order, notice);
        if (!call.isExecuted()) {
            call.enqueue(callback);
        }
    }

    private interface PushSetService {
        @FormUrlEncoded
        @POST("User/pushset")
        Call<BaseResponseBean> postPushSet(@Field("signs") String signs,
                                           @Field("tokens") String tokens,
                                           @Field("userid") String uid,
                                           @Field("isbalance") String balance,
                                           @Field("isrefund") String refund,
                                           @Field("isorder") String order,
                                           @Field("isnotice") String notice);
    }
}
