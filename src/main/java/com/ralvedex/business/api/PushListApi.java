/*
 * Fetches the push notification list for the logged-in user with a signed GET to User/pushlist.
 * The user id is read from application state when the request is built.
 */
package com.ralvedex.business.api;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.bean.response.PushListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class PushListApi extends BaseApi {
    private PushListService service;
    private Call<PushListResponse> call;

    public PushListApi(Callback callback) {
        super(callback);
    }

    public void loadPushList() {
        if (service == null) {
            service = createService(PushListService.class);
        }
        String[] signTokens = getSignTokens();
        // Each load makes a new sign pair and a new call, while the service proxy is reused.
        call = service.queryPushList(signTokens[0], signTokens[1], AppAplication.getLoginUserId());
        if (!call.isExecuted()) {
            call.enqueue(callback);
        }
    }

    private interface PushListService {
        @GET("User/pushlist")
        Call<PushListResponse> queryPushList(@Query("signs") String signs,
                                             @Query("tokens") String tokens,
                                             @Query("userid") String uid);
    }
}
