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

    public void submit(String betting_id,String roomnumber,String code,String cancle_id,String type,String authcode){
        String type_id = "";
        String cancle_ids = "";
        // "-1" means nothing was chosen
        if(!type.equals("-1")){
            type_id = type;
        }
        if(!cancle_id.equals("-1")){
            cancle_ids = cancle_id;
        }
        if(code.equals("1")&&type_id.equals("3")){
            model.updateOrderStatusRoom(betting_id,roomnumber,code,cancle_ids,type_id,authcode);
        }else {
            model.updateOrderStatus(betting_id, code,cancle_ids,type_id, authcode);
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
