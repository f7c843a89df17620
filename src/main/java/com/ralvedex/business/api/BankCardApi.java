/*
 * Fetches bank card details for the current nightclub with a signed GET to Order/bankinfo and
 * passes the response to the callback given at construction. The Retrofit service is created once
 * and reused. Each loadBankCard call makes a new sign pair and enqueues a new call.
 */
package com.ralvedex.business.api;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.bean.response.BankCardResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class BankCardApi extends BaseApi {

    private BankCardService service;
    private Call<BankCardResponse> call;

    public BankCardApi(Callback callback) {
        super(callback);
    }

    public void loadBankCard() {
        if (service == null) {
            // Created on the first load and kept for later loads.
            service = createService(BankCardService.class);
        }
        String[] signTokens = getSignTokens();
        // The nightclub id is read from application state when the request is built.
        call = service.queryBankCard(signTokens[0], signTokens[1], AppAplication.getNightclubId());
        if (!call.isExecuted()) {
            call.enqueue(callback);
        }
    }

    private interface BankCardService {
        @GET("Order/bankinfo")
        Call<BankCardResponse> queryBankCard(@Query("signs") String signs,
                                             @Query("tokens") String tokens,
                                             @Query("nightclubid") String nightclubId);
    }
}
