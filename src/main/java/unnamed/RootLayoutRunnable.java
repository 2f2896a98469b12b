/*
 * Passes the root of an AndroidComposeView to AndroidComposeView.l when run; both modes do exactly
 * the same, and the root is fetched at run time, not at construction.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class RootLayoutRunnable
implements Runnable {
    public final int mode;
    public final AndroidComposeView view;

    public RootLayoutRunnable(AndroidComposeView view, int n) {
        this.mode = n;
        this.view = view;
    }

    @Override
    public final void run() {
        int n = this.mode;
        switch (n) {
            case 0: {
                AndroidComposeView.l(this.view.getRoot());
                return;
            }
            default: {
                AndroidComposeView.l(this.view.getRoot());
            }
        }
    }
}
