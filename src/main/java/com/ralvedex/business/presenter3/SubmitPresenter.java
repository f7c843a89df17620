/*
 * Turns the values of an order status form into an order status update, sends it through
 * OrderStatusApi and reports the result to a RetryView. submit maps unchosen values to empty
 * strings and chooses the request that carries the room number for only one combination. The reply
 * comes back to this presenter as the Retrofit callback.
 */
package com.ralvedex.business.presenter3;

import com.ralvedex.business.api.OrderStatusApi;
import com.ralvedex.business.bean.base.BaseResponseBean;
import com.ralvedex.business.callback.BaseView;
import com.ralvedex.business.callback.RetryView;
import com.ralvedex.business.model.base.BaseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmitPresenter extends BaseModel implements Callback<BaseResponseBean> {
    private final OrderStatusApi model;
    RetryView view;
    public SubmitPresenter(BaseView view) {
        super(view);
        this.view = (RetryView) view;
        model = new OrderStatusApi(this);
    }

    /**
     * status, orderStatus and orderType must be non-null, because equals is called on each of
     * them.
     */
    public void submit(String orderId,String roomNo,String orderType,String status,String orderStatus,String reason){
        String chosenOrderStatus = "";
        String chosenStatus = "";
        // "-1" means nothing was chosen
        if(!orderStatus.equals("-1")){
            chosenOrderStatus = orderStatus;
        }
        if(!status.equals("-1")){
            chosenStatus = status;
        }
        // Example: orderType "1" with orderStatus "3" sends roomNo through updateOrderStatusRoom,
        // while orderType "1" with orderStatus "-1" maps the status to "" and uses
        // updateOrderStatus.
        if(orderType.equals("1")&&chosenOrderStatus.equals("3")){
            model.updateOrderStatusRoom(orderId,roomNo,orderType,chosenStatus,chosenOrderStatus,reason);
        }else {
            model.updateOrderStatus(orderId, orderType,chosenStatus,chosenOrderStatus, reason);
        }
    }

    @Override
    public void onFailure(Call<BaseResponseBean> call, Throwable t) {
        view.hideLoading();
    }

    @Override
    public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        BaseResponseBean bean = response.body();
        if (bean == null) {
            view.hideLoading();
        } else if (bean.isSuccess()) {
            view.showRetry();
        } else {
            view.showError(model.getPath(), bean.getRescode(), bean.getResdes());
        }
    }
}
