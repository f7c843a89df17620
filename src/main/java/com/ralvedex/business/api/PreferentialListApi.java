/*
 * Loads a page of preferential orders with a signed GET to Order/preferorderlist for a nightclub
 * id the caller passes in. It delivers a PreferentialListResponse to the callback.
 */
package com.ralvedex.business.api;

import com.ralvedex.business.bean.response.PreferentialListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class PreferentialListApi extends BaseApi {
    private PreferentialListService service;
    /**
     * Holds the latest request; each load replaces it without cancelling the one before.
     */
    private Call<PreferentialListResponse> call;

    public PreferentialListApi(Callback callback) {
        super(callback);
    }

    public String getPath() {
        return "Order/preferorderlist";
    }

    /**
     * nightId comes from the caller rather than from application state, and page and size pass
     * through unchanged as strings.
     */
    public void loadPreferentialList(String nightId, String page, String size) {
        if (service == null) {
            service = createService(PreferentialListService.class);
        }
        String[] signTokens = getSignTokens();
        // The sign pair is generated per call, so each page request is signed on its own.
        call = service.queryPreferentialList(signTokens[0], signTokens[1], nightId, page, size);
        if (!call.isExecuted()) {
            call.enqueue(callback);
        }
    }

    private interface PreferentialListService {
        @GET("Order/preferorderlist")
        Call<PreferentialListResponse> queryPreferentialList(@Query("signs") String signs,
                                                             @Query("tokens") String tokens,
                                                             @Query("nightclubid") String nightId,
                                                             @Query("page") String page,
                                                             @Query("size") String size);
    }
}
