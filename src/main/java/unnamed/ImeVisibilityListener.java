/*
 * Writes into a caller-supplied AtomicBoolean whether the IME inset type is among the window's
 * controllable inset types, refreshing it each time that set changes.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int insetTypes) {
        int imeMask = WindowInsets.Type.ime();
        // Only the IME bit of the mask matters: a mask holding other types but lacking that bit
        // stores false.
        this.imeVisible.set((insetTypes & imeMask) != 0);
    }
}
