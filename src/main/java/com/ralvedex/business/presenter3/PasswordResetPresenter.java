/*
 * Sends an update of a preferential order's status, with an offline order number and the
 * refuseCase text, through UpdatePreferOrderRequest, and reports back to a RefreshView. The
 * presenter passes itself to the request object as the Retrofit callback, so each
 * updatePreferOrder call ends in onResponse or onFailure.
 */
package com.ralvedex.business.presenter3;

import com.ralvedex.business.api.UpdatePreferOrderRequest;
import com.ralvedex.business.bean.base.BaseResponseBean;
import com.ralvedex.business.callback.BaseView;
import com.ralvedex.business.callback.RefreshView;
import com.ralvedex.business.model.base.BaseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordResetPresenter extends BaseModel implements Callback<BaseResponseBean> {

    private final UpdatePreferOrderRequest model;
    private final RefreshView view;

    public PasswordResetPresenter(BaseView view) {
        super(view);
        this.view = (RefreshView) view;
        model = new UpdatePreferOrderRequest(this);
    }

    public void updatePreferOrder( String orderId, String preferStatus, String offlineOrderNo,String refuseCase) {
        model.updatePreferStatus( orderId, preferStatus,offlineOrderNo,refuseCase);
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
            // Success shows a refresh-done state without the server's description.
            view.showRefreshDone();
        } else {
            view.showError(model.getPath(), bean.getRescode(), bean.getResdes());
        }
    }
}
