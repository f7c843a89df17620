/*
 * Loads one page of settlement records for the current nightclub with a signed GET to
 * Order/settlementlist. The nightclub id comes from application state, and page and size come from
 * the caller.
 */
package com.ralvedex.business.api;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.bean.response.SettleListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class SettleListApi extends BaseApi {
    private SettleListService service;
    private Call<SettleListResponse> call;

    public SettleListApi(Callback callback) {
        super(callback);
    }

    public String getPath() {
        return "Order/settlementlist";
    }

    /**
     * page and size are passed as strings without checks, and the service proxy is created only on
     * the first load.
     */
    public void loadSettleList(String page, String size) {
        if (service == null) {
            service = createService(SettleListService.class);
        }
        String[] signTokens = getSignTokens();
        // Each call is signed afresh and replaces the stored call without cancelling the earlier
        // one.
        call = service.querySettleList(signTokens[0], signTokens[1], AppAplication.getNightclubId(), page, size);
        if (!call.isExecuted()) {
            call.enqueue(callback);
        }
    }

    private interface SettleListService {
        @GET("Order/settlementlist")
        Call<SettleListResponse> querySettleList(@Query("signs") String signs,
                                                 @Query("tokens") String tokens,
                                                 @Query("nightclubid") String nightId,
                                                 @Query("page") String page,
                                                 @Query("size") String size);
    }
}
