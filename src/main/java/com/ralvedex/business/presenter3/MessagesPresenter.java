/*
 * Fetches unread counts per message type through NewsCountApi and hands the returned numlist to a
 * MessageTypeView. The presenter passes itself to the api as the Retrofit callback, so each
 * loadUnread call ends in onResponse or onFailure below.
 */
package com.ralvedex.business.presenter3;

import com.ralvedex.business.api.NewsCountApi;
import com.ralvedex.business.bean.response.MessagesResponse;
import com.ralvedex.business.callback.BaseView;
import com.ralvedex.business.callback.MessageTypeView;
import com.ralvedex.business.model.base.BaseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessagesPresenter extends BaseModel implements Callback<MessagesResponse> {
    private final NewsCountApi model;
    private final MessageTypeView view;

    public MessagesPresenter(BaseView view) {
        super(view);
        this.view = (MessageTypeView) view;
        model = new NewsCountApi(this);
    }


    public void loadUnread() {
        model.loadNewsCount();
    }


    @Override
    public void onFailure(Call call, Throwable t) {
        view.hideLoading();
    }

    @Override
    public void onResponse(Call<MessagesResponse> call, Response<MessagesResponse> response) {
        MessagesResponse responseBean = response.body();
        // Retrofit gives a null body for a non-2xx status, and that case only hides the loading
        // state.
        if (responseBean == null) {
            view.hideLoading();
        } else if (responseBean.isSuccess()) {
            view.showMessageTypes(responseBean.getNumlist());
        } else {
            // Server-side failures report the api path together with the response code and
            // description.
            view.showError(model.getPath(), responseBean.getRescode(), responseBean.getResdes());
        }
    }
}
