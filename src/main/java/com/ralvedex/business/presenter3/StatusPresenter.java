/*
 * Sends a new status for one settlement through SettlementStatusApi and reports the result to a
 * TipView. The presenter passes itself to the api as the Retrofit callback, so each updateStatus
 * call ends in onResponse or onFailure.
 */
package com.ralvedex.business.presenter3;

import com.ralvedex.business.api.SettlementStatusApi;
import com.ralvedex.business.bean.base.BaseResponseBean;
import com.ralvedex.business.callback.BaseView;
import com.ralvedex.business.callback.TipView;
import com.ralvedex.business.model.base.BaseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StatusPresenter extends BaseModel implements Callback<BaseResponseBean> {
    private final SettlementStatusApi model;
    private final TipView view;

    public StatusPresenter(BaseView view) {
        super(view);
        this.view = (TipView) view;
        model = new SettlementStatusApi(this);
    }

    public void updateStatus(String settlementId, int status) {
        // The int status is sent as its decimal string, so 2 goes out as "2".
        model.updateSettlementStatus(settlementId, status + "");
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
            view.showTip(bean.getResdes());
        } else {
            view.showError(model.getPath(), bean.getRescode(), bean.getResdes());
        }
    }

}
