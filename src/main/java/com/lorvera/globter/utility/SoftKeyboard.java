/*
 * Opens or closes the on-screen keyboard for a text field. It uses the system InputMethodManager,
 * fetched once when the object is built.
 */
package com.lorvera.globter.utility;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public class SoftKeyboard {
    private final InputMethodManager inputMethodManager;

    public SoftKeyboard(Context context) {
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * show true focuses the field and opens the keyboard for it; false closes the keyboard.
     */
    public void edtRequestKeyboard(TextView textView, boolean show) {
        if (show) {
            textView.requestFocus();
            // The field takes focus first so it is the input target; SHOW_IMPLICIT marks the
            // request as not made explicitly by the user.
            inputMethodManager.showSoftInput(textView, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // Hiding goes by the field's window token, so the field must be attached to a window.
            inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
        }
    }
}
