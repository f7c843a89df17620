/*
 * Logs a user out by posting the user id and push device token as a signed form to User/userquit.
 * It passes the BaseResponseBean result to the callback.
 */
package com.ralvedex.business.api;

import com.ralvedex.business.bean.base.BaseResponseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class QuitApi extends BaseApi {
    private QuitService service;
    private Call<BaseResponseBean> call;

    public QuitApi(Callback<BaseResponseBean> callback) {
        super(callback);
    }

    public void quitUser(String uid, String deviceToken) {
        if (service == null) {
            service = createService(QuitService.class);
        }
        String[] signTokens = getSignTokens();
        // Here uid comes from the caller instead of from application state, and deviceToken is
        // sent in the pushed field, as it is in login.
        call = service.postQuit(signTokens[0], signTokens[1], uid, deviceToken);
        if (!call.isExecuted()) {
            call.enqueue(callback);
        }
    }

    private interface QuitService {
        @FormUrlEncoded
        @POST("User/userquit")
        Call<BaseResponseBean> postQuit(@Field("signs") String signs, @Field("tokens") String tokens,
                                        @Field("userid") String uid, @Field("pushed") String deviceToken);
    }
}
