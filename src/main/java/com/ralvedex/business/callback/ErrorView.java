/*
 * Adds a callback that receives a single text message on top of the base contract.
 */
package com.ralvedex.business.callback;

public interface ErrorView extends BaseView {

    void showInfo(String errorInfo);
}
