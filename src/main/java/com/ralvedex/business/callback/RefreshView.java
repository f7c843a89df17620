/*
 * Adds a single no-argument callback to the base error and loading contract.
 */
package com.ralvedex.business.callback;

/**
 * 刷新数据是否完成
 */
public interface RefreshView extends BaseView {

    void showRefreshDone();
}
