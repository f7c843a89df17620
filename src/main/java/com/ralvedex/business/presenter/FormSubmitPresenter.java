/*
 * Reads every merchant form field from the view and submits them to a model in one call. The
 * model's message, error and network-failure callbacks are relayed straight back to the view. No
 * progress dialog is opened or dismissed here.
 */
package com.ralvedex.business.presenter;

import com.ralvedex.business.callback.MessageView;
import com.ralvedex.business.presenter3.MerchantAddPresenter;
import com.ralvedex.business.presenter2.BasePresenter;
import com.ralvedex.business.view.iview.BusinessInView;
import com.ralvedex.business.view.mvp.BaseView;

public class FormSubmitPresenter extends BasePresenter implements MessageView {
    private final MerchantAddPresenter model;
    private BusinessInView view;

    public FormSubmitPresenter(BaseView view) {
        super(view);
        this.view = (BusinessInView) view;
        model = new MerchantAddPresenter(this);
    }

    /**
     * Longitude and latitude are turned into text by string concatenation, which gives the same
     * text as String.valueOf on each number.
     */
    public void submit() {
        // The activity keeps the two times in cityCode and businessTypeCode, and the province, city
        // and area ids in openTime, regionName and closeTime.
        model.addMerchant(view.getBusinessName(), view.getBusinessType(), view.getPhone(),
                view.getCityCode(), view.getBusinessTypeCode(), view.getAddress(), view.getOpenTime(), view.getRegionName(),
                view.getCloseTime(), "" + view.getLongitude(), "" + view.getLatitude());
    }


    @Override
    public void hideLoading() {
        view.showNetworkError();
    }

    @Override
    public void showMessage(String msg) {
        view.showMessage(msg);
    }

    @Override
    public void showError(String path, int errorStatus, String msg) {
        // Only the status code and message reach the view.
        view.onError(errorStatus, msg);
    }
}
