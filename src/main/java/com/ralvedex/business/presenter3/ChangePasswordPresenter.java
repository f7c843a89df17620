/*
 * Sends a prefer-status update for one settlement and reports the outcome to a TipView. The
 * presenter passes itself to SetPreferStatusApi as the Retrofit callback, so each
 * updatePreferStatus call ends in onResponse or onFailure here.
 */
package com.ralvedex.business.presenter3;

import com.ralvedex.business.api.SetPreferStatusApi;
import com.ralvedex.business.bean.base.BaseResponseBean;
import com.ralvedex.business.callback.BaseView;
import com.ralvedex.business.callback.TipView;
import com.ralvedex.business.model.base.BaseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordPresenter extends BaseModel implements Callback<BaseResponseBean> {
    private final TipView view;
    private final SetPreferStatusApi model;

    public ChangePasswordPresenter(BaseView view) {
        super(view);
        // The cast requires the given view to implement TipView; otherwise construction throws
        // ClassCastException.
        this.view = (TipView)view;
        model = new SetPreferStatusApi(this);
    }

    public void updatePreferStatus(String settlementId, String status) {
        model.setPreferStatus(settlementId, status);
    }

    @Override
    public void onFailure(Call<BaseResponseBean> call, Throwable t) {
        view.hideLoading();
    }

    @Override
    public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        BaseResponseBean bean = response.body();
        // Retrofit returns a null body for a non-2xx HTTP status, so such replies only hide the
        // loading state.
        if (bean == null) {
            view.hideLoading();
        } else if (bean.isSuccess()) {
            // Success shows a tip with empty text rather than the server's resdes.
            view.showTip("");
        } else {
            view.showError(model.getPath(), bean.getRescode(), bean.getResdes());
        }
    }
}
