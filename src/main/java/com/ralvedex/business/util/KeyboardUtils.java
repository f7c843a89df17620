/*
 * Asks the system input method manager to bring up the soft keyboard for the given EditText.
 */
package com.ralvedex.business.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {
    /**
     * 用于弹出键盘
     *
     * @param editText 需要弹出键盘的输入框
     */
    public static void showKeyboard(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.RESULT_SHOWN);
        // A toggle: if the keyboard is already showing, this call can hide it again instead of
        // keeping it up.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
