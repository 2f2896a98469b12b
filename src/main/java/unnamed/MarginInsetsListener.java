/*
 * Turns system bar insets into margins on the view it is attached to and passes the insets on
 * unchanged. When keepTopMargin is true, the top margin is left as it was.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class MarginInsetsListener implements OnApplyWindowInsetsListener {
    public final boolean keepTopMargin;

    public MarginInsetsListener(boolean keepTopMargin) {
        this.keepTopMargin = keepTopMargin;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        view.getClass();
        Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        systemInsets.getClass();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.getClass();
        // The cast throws ClassCastException if the params carry no margins, and the getClass
        // calls above throw NullPointerException on a null view, insets or params.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        if (!keepTopMargin) {
            marginLayoutParams.topMargin = systemInsets.top;
        }
        marginLayoutParams.leftMargin = systemInsets.left;
        marginLayoutParams.bottomMargin = systemInsets.bottom;
        marginLayoutParams.rightMargin = systemInsets.right;
        // Setting the params back makes the view lay out again, so the changed margins take
        // effect.
        view.setLayoutParams(marginLayoutParams);
        // Returning the same object, not a consumed one, lets child views still see the insets.
        return insets;
    }
}
