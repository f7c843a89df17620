/*
 * Adds a callback that passes the view one tip string.
 */
package com.ralvedex.business.callback;

public interface TipView extends BaseView {

    void showTip(String tip);
}
