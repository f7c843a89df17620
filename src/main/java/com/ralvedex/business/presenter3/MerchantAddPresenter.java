/*
 * Checks the fields of a new merchant and, when all required ones are filled, submits them through
 * BusinessAddApi. Each failed check reports a fixed message through showError with code 0 and
 * returns, so only the first missing field is reported and no request is sent. The server's reply
 * comes back to this presenter as the Retrofit callback and is passed on to a MessageView.
 */
package com.ralvedex.business.presenter3;

import com.ralvedex.business.api.BusinessAddApi;
import com.ralvedex.business.bean.base.BaseResponseBean;
import com.ralvedex.business.callback.BaseView;
import com.ralvedex.business.callback.MessageView;
import com.ralvedex.business.model.base.BaseModel;
import com.ralvedex.business.util.EmptyUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MerchantAddPresenter extends BaseModel implements Callback<BaseResponseBean> {

    private final MessageView view;
    private final BusinessAddApi merchantModel;


    public MerchantAddPresenter(BaseView view) {
        super(view);
        this.view = (MessageView) view;
        merchantModel = new BusinessAddApi(this);
    }

    /**
     * The checks run in a fixed order: name, area id, address with both coordinates, type, phone,
     * then both business times. City and area are not checked and are sent as given. For example,
     * an empty name and an empty phone produce only the name message.
     */
    public void addMerchant(String name,String type,String phone,String confirmStartTime,String confirmEndTime,
                            String address,String inAreaId,String city,String area,String lng,String lat) {
        if (EmptyUtils.isEmpty(name)){
            view.showError(merchantModel.getPath(),0,"请输入商户名称");
            return;
        }

        if (EmptyUtils.isEmpty(inAreaId)){
            view.showError(merchantModel.getPath(),0,"请选择商户所在地区");
            return;
        }

        // The located address counts only when the address text, latitude and longitude are all
        // present.
        if (EmptyUtils.isEmpty(address)||EmptyUtils.isEmpty(lat)||EmptyUtils.isEmpty(lng)){
            view.showError(merchantModel.getPath(),0,"请定位夜店的地址");
            return;
        }
        if (EmptyUtils.isEmpty(type)){
            view.showError(merchantModel.getPath(),0,"请选择类型");
            return;
        }
        if (EmptyUtils.isEmpty(name)){
            view.showError(merchantModel.getPath(),0,"请输入商户名称");
            return;
        }
        if (EmptyUtils.isEmpty(phone)){
            view.showError(merchantModel.getPath(),0,"请输入商家电话");
            return;
        }

        if (EmptyUtils.isEmpty(confirmEndTime)||EmptyUtils.isEmpty(confirmStartTime)) {
            view.showError(merchantModel.getPath(), 0, "请选择营业时间");
            return;
        }
        merchantModel.submitBusiness(name, type, phone, confirmStartTime, confirmEndTime, address, inAreaId, city, area, lng, lat);
    }


    @Override
    public void onFailure(Call call, Throwable t) {
        view.hideLoading();
    }

    @Override
    public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        BaseResponseBean bean = response.body();
        if (bean == null) {
            view.hideLoading();
        } else if (bean.isSuccess()) {
            // Success shows the server's resdes as the message, not a fixed text.
            view.showMessage(bean.getResdes());
        } else {
            view.showError(merchantModel.getPath(), bean.getRescode(), bean.getResdes());
        }
    }
}
