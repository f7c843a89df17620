package com.ralvedex.business.presenter;

import com.ralvedex.business.presenter.callback.MessageView;
import com.ralvedex.business.presenter3.MerchantAddPresenter;
import com.ralvedex.business.presenter2.BasePresenter;
import com.ralvedex.business.view.common.FormView;
import com.ralvedex.business.view.common.PresenterView;

public class FormSubmitPresenter extends BasePresenter implements MessageView {
    private final MerchantAddPresenter model;
    private FormView view;

    public FormSubmitPresenter(PresenterView view) {
        super(view);
        this.view = (FormView) view;
        model = new MerchantAddPresenter(this);
    }

    public void submit() {
        model.addMerchant(view.getShopName(), view.getContactName(), view.getContactPhone(),
                view.getShopAddress(), view.getShopDescription(), view.getShopType(), view.getOpenTime(), view.getCloseTime(),
                view.getAveragePrice(), "" + view.getLongitude(), "" + view.getLatitude());
    }


    @Override
    public void hideLoading() {
        view.onRequestEnd();
    }

    @Override
    public void showMessage(String msg) {
        view.showMessage(msg);
    }

    @Override
    public void showError(String code, int errorStatus, String msg) {
        view.showError(errorStatus, msg);
    }
}
