/*
 * Adds a single no-argument callback to the base contract.
 */
package com.ralvedex.business.callback;

public interface RetryView extends BaseView {

    void showRetry();
}
