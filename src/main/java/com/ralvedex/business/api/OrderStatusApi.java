/*
 * Changes an order's status with a signed form POST to Order/upd_orderstatus, in two forms. One
 * sends the basic order fields and the other also sends a room number. Each form has its own
 * service and call field, created on first use, and both deliver a BaseResponseBean to the same
 * callback.
 */
package com.ralvedex.business.api;

import com.ralvedex.business.bean.base.BaseResponseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class OrderStatusApi extends BaseApi {
    private OrderStatusService service;
    private Call<BaseResponseBean> call;

    private OrderStatusRoomService roomService;
    private Call<BaseResponseBean> roomCall;

    public OrderStatusApi(Callback callback) {
        super(callback);
    }

    public String getPath() {
        return "Order/upd_orderstatus";
    }

    public void updateOrderStatus(String orderId, String orderType, String status, String orderStatus,String nightReason) {
        if (service == null) {
            service = createService(OrderStatusService.class);
        }
        // The value "-1" is turned into an empty string before sending. For example, status "-1"
        // with orderStatus "3" posts an empty status and orderstatus 3.
        status = "-1".equals(status) ? "" : status;
        orderStatus = "-1".equals(orderStatus) ? "" : orderStatus;
        String[] signTokens = getSignTokens();
        call = service.postOrderStatus(signTokens[0], signTokens[1], orderId, orderType, status, orderStatus,nightReason);
        if (!call.isExecuted()) {
            call.enqueue(callback);
        }
    }

    /**
     * Unlike updateOrderStatus, status and orderStatus pass through unchanged here, so "-1" is
     * sent as it is; roomNo goes in the roomno field.
     */
    public void updateOrderStatusRoom(String orderId, String roomNo, String orderType, String status, String orderStatus, String nightReason) {
        if (roomService == null) {
            roomService = createService(OrderStatusRoomService.class);
        }
        String[] signTokens = getSignTokens();
        // Kept in roomCall, apart from call, so the two forms do not overwrite each other's
        // request reference.
        roomCall = roomService.postOrderStatusRoom(signTokens[0], signTokens[1], orderId, roomNo, orderType, status, orderStatus, nightReason);
        if (!roomCall.isExecuted()) {
            roomCall.enqueue(callback);
        }
    }

    private interface OrderStatusRoomService {
        @FormUrlEncoded
        @POST("Order/upd_orderstatus")
        Call<BaseResponseBean> postOrderStatusRoom(@Field("signs") String signs, @Field("tokens") String token, @Field("orderid") String orderId, @Field("roomno") String room, @Field("ordertype") String type, @Field("status") String state, @Field("orderstatus") String status, @Field("nightclubreason") String reason);
    }

    /**
     * Same path as OrderStatusRoomService; the two differ only by the roomno field.
     */
    private interface OrderStatusService {
        @FormUrlEncoded
        @POST("Order/upd_orderstatus")
        Call<BaseResponseBean> postOrderStatus(@Field("signs") String signs,
                                               @Field("tokens") String tokens,
                                               @Field("orderid") String orderId,
                                               @Field("ordertype") String orderType,
                                               @Field("status") String status,
                                               @Field("orderstatus") String orderStatus,
                                               @Field("nightclubreason") String nightReason);
    }
}
