/*
 * Reacts to lifecycle events through a MutableState whose content depends on variant: a WebView
 * for 0, a Boolean for 1, and a Function2 for any other value. The first two variants ignore every
 * event except pause and resume. The last variant forwards every event together with its owner.
 */
package unnamed;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final int variant;
    public final MutableState state;

    public LifecycleStateObserver(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        MutableState mutableState = this.state;
        switch (this.variant) {
            case 0:
                // Pauses and resumes the held WebView with the lifecycle.
                switch (event) {
                    case ON_PAUSE:
                        // The WebView is read from state on each event, so a view stored after
                        // registration is still reached, and a null value skips the call.
                        WebView webView = (WebView) mutableState.getValue();
                        if (webView != null) {
                            webView.onPause();
                        }
                        break;
                    case ON_RESUME:
                        WebView webView2 = (WebView) mutableState.getValue();
                        if (webView2 != null) {
                            webView2.onResume();
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                // Tracks whether the owner is currently paused.
                switch (event) {
                    case ON_RESUME:
                        mutableState.setValue(Boolean.FALSE);
                        break;
                    case ON_PAUSE:
                        mutableState.setValue(Boolean.TRUE);
                        break;
                    default:
                        break;
                }
                break;
            default:
                ((Function2) mutableState.getValue()).invoke(lifecycleOwner, event);
                break;
        }
    }
}
