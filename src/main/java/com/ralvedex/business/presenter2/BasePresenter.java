package com.ralvedex.business.presenter2;

import com.ralvedex.business.view.mvp.BaseView;

/**
 * Keeps the BaseView given at construction; no accessor for it is declared here.
 */
public abstract class BasePresenter {

    private BaseView view;

    public BasePresenter(BaseView view) {
        this.view = view;
    }
}
