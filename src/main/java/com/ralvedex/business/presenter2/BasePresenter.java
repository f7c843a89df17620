package com.ralvedex.business.presenter2;

import com.ralvedex.business.view.base.ActivityView;

/**
 * Keeps the ActivityView given at construction; no accessor for it is declared here.
 */
public abstract class BasePresenter {

    private ActivityView view;

    public BasePresenter(ActivityView view) {
        this.view = view;
    }
}
