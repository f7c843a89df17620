/*
 * Contract for views that receive a page of settlement entries and whether more pages exist.
 */
package com.ralvedex.business.view.contract;

import com.ralvedex.business.bean.response.SettleBean;
import com.ralvedex.business.view.mvp.BaseView;

import java.util.List;

public interface SettleView extends BaseView {
    void showSettle(List<SettleBean> settles, boolean hasMore);
}
