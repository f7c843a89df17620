package com.ralvedex.business.customer;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

/**
 * Undoes an edit that brings in a character containsInvalidChar rejects (emoji): lastText keeps
 * the text before each edit, flagged marks an edit to undo.
 */
class ExpressionTextWatcher implements TextWatcher {

    final NoExpressionEditText editText;

    ExpressionTextWatcher(NoExpressionEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        editText.lastText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (count > 0 && NoExpressionEditText.containsInvalidChar(s.subSequence(start, start + count).toString())) {
            editText.flagged = true;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editText.flagged) {
            editText.flagged = false;
            s.replace(0, s.length(), editText.lastText);
            Selection.setSelection(s, s.length());
        }
    }
}
