/*
 * Adds a callback that hands the view one whole PushListResponse object.
 */
package com.ralvedex.business.callback;

import com.ralvedex.business.bean.response.PushListResponse;

public interface PushListView extends BaseView {

    void showPushList(PushListResponse pushListResponse);
}
