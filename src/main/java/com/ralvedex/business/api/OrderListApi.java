/*
 * Loads one page of orders from one of six list endpoints, chosen by an integer order type:
 * normal, renew and gift orders, plus the refund form of each. Each endpoint has its own Retrofit
 * service interface, created on first use and kept in its own field. A single call field holds the
 * latest request. loadOrders cancels any earlier call before building the new one and records the
 * chosen endpoint in path, so getPath reports where the last request went. Results of every type
 * arrive as an OrderListResponse on the one callback.
 */
package com.ralvedex.business.api;

import com.ralvedex.business.bean.response.OrderListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class OrderListApi extends BaseApi {
    /**
     * One proxy per endpoint; each is built only the first time its order type is requested, and
     * then reused.
     */
    private OrderListService orderListService;
    private RenewOrderListService renewOrderListService;
    private GiveOrderListService giveOrderListService;
    private BackOrderListService backOrderListService;
    private BackRenewListService backRenewListService;
    private BackGiveListService backGiveListService;
    /**
     * Shared by all six endpoints, so cancelRequest and the next loadOrders act on whichever
     * request was made last.
     */
    private Call<OrderListResponse> call;

    /**
     * Null until the first loadOrders. After that it holds the path of the endpoint chosen most
     * recently, even if that request was later cancelled.
     */
    private String path;

    public OrderListApi(Callback callback) {
        super(callback);
    }

    /**
     * Returns null before any load, since path is assigned only inside loadOrders.
     */
    public String getPath() {
        return path;
    }

    /**
     * orderType must be 0 to 5, because only those cases assign call and path. For example,
     * orderType 4 with page "2" and size "10" sets path to Order/backreneworderlist and asks that
     * endpoint for page 2 with 10 items.
     */
    public void loadOrders(String nightId, String nightType, String page, String size, int orderType) {
        // Cancelling first stops a slow reply for an earlier type or page from being treated as
        // the current one. Retrofit reports a cancelled enqueued call to the callback's onFailure.
        cancelRequest();
        // One sign pair is generated per load and used by whichever branch runs.
        String[] signTokens = getSignTokens();
        switch (orderType) {
            //普通订单
            case 0:
                path = "Order/orderlist";
                if (orderListService == null) {
                    orderListService = createService(OrderListService.class);
                }
                // The nightclub id and type come from the caller here, not from application state.
                call = orderListService.queryOrderList(signTokens[0], signTokens[1], nightId, nightType, page, size);
                break;
            //续房订单
            case 1:
                path = "Order/reneworderlist";
                if (renewOrderListService == null) {
                    renewOrderListService = createService(RenewOrderListService.class);
                }
                call = renewOrderListService.queryRenewOrderList(signTokens[0], signTokens[1],
                        nightId, nightType, page, size);
                break;
            //赠送订单
            case 2:
                path = "Order/giveorderlist";
                if (giveOrderListService == null) {
                    giveOrderListService = createService(GiveOrderListService.class);
                }
                call = giveOrderListService.queryGiveOrderList(signTokens[0], signTokens[1],
                        nightId, nightType, page, size);
                break;
            //退款订单
            case 3:
                path = "Order/backorderlist";
                if (backOrderListService == null) {
                    backOrderListService = createService(BackOrderListService.class);
                }
                call = backOrderListService.queryBackOrderList(signTokens[0], signTokens[1],
                        nightId, nightType, page, size);
                break;
            //退款续房
            case 4:
                path = "Order/backreneworderlist";
                if (backRenewListService == null) {
                    backRenewListService = createService(BackRenewListService.class);
                }
                call = backRenewListService.queryBackRenewList(signTokens[0], signTokens[1],
                        nightId, nightType, page, size);
                break;
            //退款赠送
            case 5:
                path = "Order/backgiveorderlist";
                if (backGiveListService == null) {
                    backGiveListService = createService(BackGiveListService.class);
                }
                call = backGiveListService.queryBackGiveList(signTokens[0], signTokens[1],
                        nightId, nightType, page, size);
                break;
        }
        // The new call is fresh, so it is enqueued and its result reaches the callback
        // asynchronously.
        if (!call.isExecuted()) {
            call.enqueue(callback);
        }
    }

    /**
     * Does nothing when no call has been made yet or the last one is already cancelled.
     */
    public void cancelRequest() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    /**
     * All six interfaces share the same query parameters and response type and differ only in
     * path. Each path here must match the string loadOrders stores in path for its case, here case
     * 5.
     */
    private interface BackGiveListService {
        @GET("Order/backgiveorderlist")
        Call<OrderListResponse> queryBackGiveList(@Query("signs") String signs,
                                                  @Query("tokens") String tokens,
                                                  @Query("nightclubid") String nightId,
                                                  @Query("nightclubtype") String nightType,
                                                  @Query("page") String page,
                                                  @Query("size") String size);
    }

    /**
     * Endpoint for case 4; keep its path in step with the path value set in that branch.
     */
    private interface BackRenewListService {
        @GET("Order/backreneworderlist")
        Call<OrderListResponse> queryBackRenewList(@Query("signs") String signs,
                                                   @Query("tokens") String tokens,
                                                   @Query("nightclubid") String nightId,
                                                   @Query("nightclubtype") String nightType,
                                                   @Query("page") String page,
                                                   @Query("size") String size);
    }

    /**
     * Endpoint for case 3; keep its path in step with the path value set in that branch.
     */
    private interface BackOrderListService {
        @GET("Order/backorderlist")
        Call<OrderListResponse> queryBackOrderList(@Query("signs") String signs,
                                                   @Query("tokens") String tokens,
                                                   @Query("nightclubid") String nightId,
                                                   @Query("nightclubtype") String nightType,
                                                   @Query("page") String page,
                                                   @Query("size") String size);
    }

    /**
     * Endpoint for case 2; keep its path in step with the path value set in that branch.
     */
    private interface GiveOrderListService {
        @GET("Order/giveorderlist")
        Call<OrderListResponse> queryGiveOrderList(@Query("signs") String signs,
                                                   @Query("tokens") String tokens,
                                                   @Query("nightclubid") String nightId,
                                                   @Query("nightclubtype") String nightType,
                                                   @Query("page") String page,
                                                   @Query("size") String size);
    }

    /**
     * Endpoint for case 1; keep its path in step with the path value set in that branch.
     */
    private interface RenewOrderListService {
        @GET("Order/reneworderlist")
        Call<OrderListResponse> queryRenewOrderList(@Query("signs") String signs,
                                                    @Query("tokens") String tokens,
                                                    @Query("nightclubid") String nightId,
                                                    @Query("nightclubtype") String nightType,
                                                    @Query("page") String page,
                                                    @Query("size") String size);
    }

    /**
     * Endpoint for case 0; keep its path in step with the path value set in that branch.
     */
    private interface OrderListService {
        @GET("Order/orderlist")
        Call<OrderListResponse> queryOrderList(@Query("signs") String signs,
                                               @Query("tokens") String tokens,
                                               @Query("nightclubid") String nightId,
                                               @Query("nightclubtype") String nightType,
                                               @Query("page") String page,
                                               @Query("size") String size);
    }
}
