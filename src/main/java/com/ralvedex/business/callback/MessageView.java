/*
 * Adds a callback that passes the view a single string.
 */
package com.ralvedex.business.callback;

public interface MessageView extends BaseView {

    void showMessage(String msg);
}
