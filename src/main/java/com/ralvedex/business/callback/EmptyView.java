/*
 * Adds one no-argument callback to the base error and loading contract.
 */
package com.ralvedex.business.callback;

/**
 * 需要显示空页面的view实现此接口
 */
public interface EmptyView extends BaseView {

   void showEmpty();
}
