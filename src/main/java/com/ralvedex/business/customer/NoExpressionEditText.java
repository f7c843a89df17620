/*
 * EditText that registers an ExpressionTextWatcher from each of its three constructors. It also
 * offers a static check that reports whether a string holds any character outside an allowed set.
 */
package com.ralvedex.business.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class NoExpressionEditText extends EditText {

    Context context;
    public NoExpressionEditText(Context context) {
        super(context);
        this.context = context;
        addWatcher();
    }

    String lastText;

    public NoExpressionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        addWatcher();
    }

    public NoExpressionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        addWatcher();
    }

    int lengthLimit;

    private void addWatcher(){
        ExpressionTextWatcher watcher = new ExpressionTextWatcher(this);
        addTextChangedListener(watcher);
    }

    /**
     * Accepts NUL, tab, LF, CR, the range 0x20–0xD7FF except 0x263A, and the range 0xE000–0xFFFD.
     * Surrogate halves (0xD800–0xDFFF), which encode characters beyond the basic plane such as
     * most emoji, are rejected, as are 0xFFFE and 0xFFFF.
     */
    private static boolean isValidChar(char c) {
        return (c == 0x0)
                || (c == 0x9)
                || (c == 0xA)
                || (c == 0xD)
                || ((c >= 0x20) && (c <= 0xD7FF) && (c != 0x263A))
                || ((c >= 0xE000) && (c <= 0xFFFD))
                || ((c >= 0x10000) && (c <= 0x10FFFF));
    }

    boolean flagged;
    /**
     * Scans characters in order and stops at the first rejected one. An empty string returns false
     * and null throws. For example, "a😀" returns true, because its second char is a surrogate
     * half.
     */
    public static boolean containsInvalidChar(String s) {
        int l = s.length();
        boolean flag = false;
        for (int i = 0; i < l; i++) {
            char c = s.charAt(i);
            if (!isValidChar(c)) {
                flag = true;
                break;
            }
        }
        return flag;
    }
}
