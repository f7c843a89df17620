/*
 * Adds two callbacks to BaseView: one receives a PushListResponse, the other a plain message
 * string.
 */
package com.ralvedex.business.view.contract;

import com.ralvedex.business.bean.response.PushListResponse;
import com.ralvedex.business.view.mvp.BaseView;

public interface PushSetView extends BaseView {

    void onPushListLoaded(PushListResponse response);

    void onMessage(String msg);
}
