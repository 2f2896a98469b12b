package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

/**
 * Shows the soft keyboard for the view; kind selects the flag and how the service is looked up.
 */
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
        int kind = this.kind;
        View view = this.view;
        switch (kind) {
            case 0: {
                Object inputMethodManager = view.getContext().getSystemService("input_method");
                ((InputMethodManager) inputMethodManager).showSoftInput(view, 0);
                return;
            }
            default: {
                Object inputMethodManager2 = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
                ((InputMethodManager) inputMethodManager2).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
        }
    }
}
