/*
 * Click handler shared by every button of BusinessTypeDialog. Each of the four type buttons
 * reports the localized type name together with its code. Any click then dismisses the dialog,
 * including cancel and clicks made when no callback is set.
 */
package com.ralvedex.business.dialog;

import android.view.View;

import com.ralvedex.business.R;
import com.ralvedex.business.util.EmptyUtils;

class BusinessTypeClickListener implements View.OnClickListener {

    final BusinessTypeDialog dialog;

    BusinessTypeClickListener(BusinessTypeDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The codes do not follow button order: bar is "1", KTV "2", business KTV "3" and qing bar
        // "4".
        if (!EmptyUtils.isNull(dialog.callback)) {
            switch (v.getId()) {
                case R.id.btn_bar:
                    dialog.callback.onTypeSelected(dialog.getContext().getString(R.string.bar), "1");
                    break;
                case R.id.btn_qing_bar:
                    dialog.callback.onTypeSelected(dialog.getContext().getString(R.string.qing_bar), "4");
                    break;
                case R.id.btn_ktv:
                    dialog.callback.onTypeSelected(dialog.getContext().getString(R.string.ktv), "2");
                    break;
                case R.id.btn_business_ktv:
                    dialog.callback.onTypeSelected(dialog.getContext().getString(R.string.business_ktv), "3");
                    break;
            }
        }
        // Runs for every button, so cancel, which has no case in the switch, only closes the
        // dialog.
        dialog.dismiss();
    }
}
