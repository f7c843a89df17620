/*
 * Sends the balance, refund, order and notice push settings through PushSetApi and reports the
 * result to an ErrorView. The presenter passes itself to the api as the Retrofit callback, so each
 * setPushConfig call ends in onResponse or onFailure.
 */
package com.ralvedex.business.presenter3;

import com.ralvedex.business.api.PushSetApi;
import com.ralvedex.business.bean.base.BaseResponseBean;
import com.ralvedex.business.callback.BaseView;
import com.ralvedex.business.callback.ErrorView;
import com.ralvedex.business.model.base.BaseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePresenter extends BaseModel implements Callback<BaseResponseBean> {
    private final ErrorView view;
    private final PushSetApi model;

    public ProfilePresenter(BaseView view) {
        super(view);
        this.view = (ErrorView) view;
        model = new PushSetApi(this);
    }

    public void setPushConfig(String balance,String refund,String order,String notice){
     model.setPushConfig(balance,refund,order,notice);
    }

    @Override
    public void onFailure(Call<BaseResponseBean> call, Throwable t) {
        view.hideLoading();
    }

    @Override
    public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        BaseResponseBean bean = response.body();
        // Retrofit gives a null body for a non-2xx status, and that case only hides the loading
        // state.
        if (bean == null) {
            view.hideLoading();
        } else if (bean.isSuccess()) {
            // Success shows the server's description as an info message.
            view.showInfo( bean.getResdes());
        } else {
            view.showError(model.getPath(), bean.getRescode(), bean.getResdes());
        }
    }
}
