/*
 * Loads one page of the nightclub's messages with a signed GET to Order/newslist. It combines the
 * caller's news type, page and size with the nightclub id and type held in application state.
 */
package com.ralvedex.business.api;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.bean.response.MessageListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class NewsListApi extends BaseApi {
    private NewsListService service;
    private Call<MessageListResponse> call;

    public NewsListApi(Callback callback) {
        super(callback);
    }

    public String getPath() {
        return "Order/newslist";
    }

    /**
     * The page and size values are passed through as strings with no checks or arithmetic, and
     * type becomes the newstype query value.
     */
    public void loadNewsList(String type, String page, String size) {
        if (service == null) {
            service = createService(NewsListService.class);
        }
        String[] signTokens = getSignTokens();
        // Argument order must match queryNewsList: the nightclub id and type from application
        // state come before the caller's type, page and size.
        call = service.queryNewsList(signTokens[0], signTokens[1],
                AppAplication.getNightclubId(), AppAplication.getNightclubType(),
                type, page, size);
        if (!call.isExecuted()) {
            call.enqueue(callback);
        }
    }

    private interface NewsListService {
        @GET("Order/newslist")
        Call<MessageListResponse> queryNewsList(@Query("signs") String sign,
                                                @Query("tokens") String token,
                                                @Query("nightclubid") String nightId,
                                                @Query("nightclubtype") String type,
                                                @Query("newstype") String newsType,
                                                @Query("page") String page,
                                                @Query("size") String size);
    }
}
