/*
 * Requests one page of the settlement order list asynchronously. loadSettlementList builds the
 * Retrofit service on first use, attaches the two signing values and the club id, and hands the
 * call to the inherited callback.
 */
package com.ralvedex.business.api;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.bean.response.SettleListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 查询结算订单列表
 */
public class SettlementListRequest extends BaseApi {
    private SettlementListApi api;
    private Call<SettleListResponse> call;

    public SettlementListRequest(Callback callback) {
        super(callback);
    }

    @Override
    public String getPath() {
        // The returned path equals the one in the @GET annotation below, so change both together.
        return "Order/prefersettlementlist";
    }

    public void loadSettlementList(String page, String size) {
        // The service is created once per request object and reused by later page loads.
        if (api == null) {
            api = createService(SettlementListApi.class);
        }
        // Element 0 goes out as signs and element 1 as tokens.
        String[] signTokens = getSignTokens();
        call = api.fetchSettlementList(signTokens[0], signTokens[1], AppAplication.getNightclubId(), page, size);
        if (!call.isExecuted()) {
            call.enqueue(callback);
        }
    }

    private interface SettlementListApi {
        @GET("Order/prefersettlementlist")
        Call<SettleListResponse> fetchSettlementList(@Query("signs") String signs,
                                                     @Query("tokens") String tokens,
                                                     @Query("nightclubid") String nightclubId,
                                                     @Query("page") String page,
                                                     @Query("size") String size);
    }
}
