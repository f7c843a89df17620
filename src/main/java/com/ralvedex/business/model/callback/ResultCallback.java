/*
 * Callback that hands back a result string and a message string in one call.
 */
package com.ralvedex.business.model.callback;

public interface ResultCallback {
    void onResult(String result, String msg);
}
