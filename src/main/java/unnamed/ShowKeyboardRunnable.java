/*
 * Runnable that asks the input method manager to show the soft keyboard for the stored view. Kind
 * 0 looks up the service by its string name and passes no flags, while any other kind uses
 * ContextCompat.getSystemService and SHOW_IMPLICIT.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

public final class ShowKeyboardRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ShowKeyboardRunnable(View view, int kind) {
        super();
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        switch (this.kind) {
            case 0: {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            default: {
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
        }
    }
}
