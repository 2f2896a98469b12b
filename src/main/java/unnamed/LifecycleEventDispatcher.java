/*
 * Lifecycle observer whose behaviour is picked by kind: kinds 0 and 1 treat target as a
 * ComponentActivity, and any other kind treats it as a SavedStateRegistryImpl. Both fields are
 * final, so one instance keeps one kind and one target for its whole life.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.internal.SavedStateRegistryImpl;

public final class LifecycleEventDispatcher implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleEventDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Activity activity = (ComponentActivity) target;
                int stateId = ComponentActivity.a_2;
                // Only ON_STOP acts here. peekDecorView returns null when no decor view exists
                // yet, so no view is created just to cancel its pending input events.
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        View view = window.peekDecorView();
                        if (view != null) {
                            view.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            }
            case 1:
                ComponentActivity.f((ComponentActivity) target, owner, event);
                return;
            default: {
                SavedStateRegistryImpl registry = (SavedStateRegistryImpl) target;
                // Only start and stop change h: it is true from ON_START until ON_STOP, and other
                // events leave it as it is.
                if (event == Lifecycle.Event.ON_START) {
                    registry.h = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    registry.h = false;
                }
                return;
            }
        }
    }
}
