/*
 * Global-layout listener that, on each layout pass, removes the captured FirstDrawDoneListener
 * from the draw listeners of the view's ViewTreeObserver.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.firebase.perf.util.FirstDrawDoneListener;

public final class FirstDrawListenerRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FirstDrawDoneListener listener;
    public final View view;

    public FirstDrawListenerRemover(FirstDrawDoneListener firstDrawDoneListener, View view) {
        this.listener = firstDrawDoneListener;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        // The observer is looked up from the view at call time rather than stored.
        this.view.getViewTreeObserver().removeOnDrawListener(this.listener);
    }
}
