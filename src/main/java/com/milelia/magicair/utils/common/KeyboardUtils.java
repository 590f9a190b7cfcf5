/*
 * Shows or hides the soft keyboard for a given view through the input method service.
 */
package com.milelia.magicair.utils.common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.milelia.magicair.app.MagicAirApp;

public class KeyboardUtils {
    public static void hideKeyboard(View view) {
        // A null view is ignored. The service comes from the application object, not from the
        // view's context.
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) MagicAirApp.getInstance()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null)
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view) {
        // The keyboard is asked for only if the view takes focus, and the view must not be null.
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
