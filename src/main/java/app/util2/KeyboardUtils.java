/*
 * Hides the soft keyboard for the window that holds the given view. A null view, or a missing
 * input method service, makes the call do nothing.
 */
package app.util2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 puts no condition on the hide request.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
