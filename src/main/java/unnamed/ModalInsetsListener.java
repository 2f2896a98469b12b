/*
 * A window-insets listener that paints the view in the modal background color and sets its top
 * padding to the system bars' top inset. It returns the insets unchanged, so views further down
 * still receive them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowInsets;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.peltador.crossword.R;

public final class ModalInsetsListener implements View.OnApplyWindowInsetsListener {

    public final int mode;

    public final ComposeView composeView;
    public ModalInsetsListener(ComposeView composeView, int mode) {
        this.mode = mode;
        this.composeView = composeView;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        intPadding(view, insets);

        return insets;
    }

    void intPadding(View view, WindowInsets insets) {
        // Only the system bars type is read, so other inset types, such as the keyboard, have no
        // effect here.
        final Insets systemInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, null).getInsets(WindowInsetsCompat.Type.systemBars());

        Context context = this.composeView.getContext();
        if (context != null) {
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.backgroundModal));
        }

        // The top padding is replaced, not added to, so repeated dispatches do not pile up: a 63
        // px status bar always yields a top padding of 63.
        final int topPadding = systemInsets.top;
        view.setPadding(view.getPaddingLeft(), topPadding, view.getPaddingRight(), view.getPaddingBottom());
    }
}
