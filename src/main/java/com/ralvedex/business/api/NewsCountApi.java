/*
 * Queries the message counts for the current nightclub with a signed GET to Order/newscount and
 * hands the MessagesResponse to the callback. The service proxy is created on first use and reused
 * after that.
 */
package com.ralvedex.business.api;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.bean.response.MessagesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class NewsCountApi extends BaseApi {
    private NewsCountService service;
    private Call<MessagesResponse> call;

    public NewsCountApi(Callback callback) {
        super(callback);
    }

    public String getPath() {
        return "Order/newscount";
    }

    public void loadNewsCount() {
        if (service == null) {
            service = createService(NewsCountService.class);
        }
        String[] signTokens = getSignTokens();
        // The nightclub id comes from application state when the call is made, not from the
        // caller.
        call = service.queryNewsCount(signTokens[0], signTokens[1], AppAplication.getNightclubId());
        if (!call.isExecuted()) {
            call.enqueue(callback);
        }
    }

    private interface NewsCountService {
        @GET("Order/newscount")
        Call<MessagesResponse> queryNewsCount(@Query("signs") String signs, @Query("tokens") String tokens, @Query("nightclubid") String nightId);
    }
}
