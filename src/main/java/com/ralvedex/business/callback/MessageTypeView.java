/*
 * Adds a callback that hands the view one MessageTypeBean result.
 */
package com.ralvedex.business.callback;

import com.ralvedex.business.bean.response.MessageTypeBean;

public interface MessageTypeView extends BaseView {

    void showMessageTypes(MessageTypeBean messageType);
}
