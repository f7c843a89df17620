/*
 * Requests the push list through PushListApi and hands the response to a PushListView. onResponse
 * makes no success check, so any non-null body goes to showPushList whatever its result code.
 */
package com.ralvedex.business.presenter3;

import com.ralvedex.business.api.PushListApi;
import com.ralvedex.business.bean.response.PushListResponse;
import com.ralvedex.business.callback.BaseView;
import com.ralvedex.business.callback.PushListView;
import com.ralvedex.business.model.base.BaseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushListPresenter extends BaseModel implements Callback<PushListResponse> {
    private final PushListApi model;
    private final PushListView view;

    public PushListPresenter(BaseView view) {
        super(view);
        this.view = (PushListView) view;
        model = new PushListApi(this);
    }

    public void loadPushList() {
        model.loadPushList();
    }

    @Override
    public void onFailure(Call<PushListResponse> call, Throwable t) {
        view.hideLoading();
    }

    @Override
    public void onResponse(Call<PushListResponse> call, Response<PushListResponse> response) {
        PushListResponse res = response.body();
        // Only a null body, as Retrofit gives for a non-2xx status, keeps the list from being
        // shown; in that case loading is hidden.
        if (res == null) {
            view.hideLoading();
        } else {
            view.showPushList(res);
        }
    }
}
