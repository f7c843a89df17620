/*
 * Handles confirm and cancel for WorkTimeDialog. It reuses the dialog's two StringBuffers to build
 * "HH:MM" strings from the hour and minute fields that the wheel listeners keep current. It
 * reports those strings, or a fixed all-day range when the 24-hour toggle is on. Equal start and
 * close times keep the dialog open with a toast; every other path dismisses it.
 */
package com.ralvedex.business.dialog;

import android.view.View;

import com.ralvedex.business.R;
import com.ralvedex.business.util.EmptyUtils;
import com.ralvedex.business.util.ToastUtils;

class WorkTimeClickListener implements View.OnClickListener {

    final WorkTimeDialog dialog;

    WorkTimeClickListener(WorkTimeDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Both buffers are emptied at the start of every click, so text from an earlier tap never
        // piles up.
        if (dialog.startBuffer.length() > 0) dialog.startBuffer.delete(0, dialog.startBuffer.length());
        if (dialog.closeBuffer.length() > 0) dialog.closeBuffer.delete(0, dialog.closeBuffer.length());
        dialog.startBuffer.append(dialog.startHour);
        switch (v.getId()) {
            case R.id.tv_confirm:
                if (!EmptyUtils.isNull(dialog.callback)) {
                    if (dialog.toggleButton.isChecked()) {
                        // All-day mode ignores the wheels and always reports 00:00 to 23:59.
                        dialog.callback.onTimeSelected("00:00", "23:59");
                    } else {
                        dialog.startBuffer.append(":");
                        dialog.startBuffer.append(dialog.startMinute);
                        dialog.closeBuffer.append(dialog.closeHour);
                        dialog.closeBuffer.append(":");
                        dialog.closeBuffer.append(dialog.closeMinute);
                        // With the default wheels, start becomes "02" + ":" + "30" = "02:30" and
                        // close becomes "01:00". Choosing the same hour and minute on both sides
                        // produces equal strings.
                        if (dialog.startBuffer.toString().equals(dialog.closeBuffer.toString())) {
                            ToastUtils.showFormatted("开始时间和结束时间不能相同!");
                            // Returns before dismiss, so the dialog stays open for another choice.
                            return;
                        }
                        dialog.callback.onTimeSelected(dialog.startBuffer.toString(),
                                dialog.closeBuffer.toString());
                    }
                }
                break;
        }
        // Reached by cancel, by a confirm with no callback, and after a successful confirm.
        dialog.dismiss();
    }
}
