/*
 * Listener registered by the base activity's constructor that injects the log-viewer activity
 * once, when a context first becomes available.
 */
package com.peltador.android.eventtracker.devsettings.logviewer;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ET2EventViewerActivity$1 implements OnContextAvailableListener {
    public final ET2EventViewerActivity viewerActivity;

    public Hilt_ET2EventViewerActivity$1(ET2EventViewerActivity viewerActivity) {
        this.viewerActivity = viewerActivity;
    }

    @Override
    public final void a(ComponentActivity activity) {
        // The flag is set before injecting so any later callback skips injection; c() supplies the
        // component object, cast to the injector interface.
        if (!this.viewerActivity.injected) {
            this.viewerActivity.injected = true;
            ((ET2EventViewerActivity_GeneratedInjector) this.viewerActivity.c()).inject(this.viewerActivity);
        }
    }
}
