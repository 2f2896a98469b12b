/*
 * Keeps one overlay-shown flag as a lifecycle observer. Callers set it with showOverlay and clear
 * it with hideOverlay, and a pause of any observed owner also clears it. So isOverlayShown reports
 * true only between a show call and the next hide or pause.
 */
package com.peltador.crosswordlib.purr.gdprui;

import androidx.lifecycle.DefaultLifecycleObserver;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

public final class GDPROverlayAppLifecycleObserver implements DefaultLifecycleObserver {
    private boolean overlayShown;

    public final boolean isOverlayShown() {
        return overlayShown;
    }

    public final void showOverlay() {
        overlayShown = true;
    }

    public final void hideOverlay() {
        overlayShown = false;
    }

    // Pausing the app clears the shown flag.
    @Override
    public void onPause(LifecycleOwner owner) {
        // A null owner fails this check and throws before the flag is touched.
        Intrinsics.checkNotNullParameter(owner, "owner");
        overlayShown = false;
    }
}
