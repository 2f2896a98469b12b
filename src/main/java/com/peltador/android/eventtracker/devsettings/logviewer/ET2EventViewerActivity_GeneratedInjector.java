/*
 * The type the activity's component object is cast to when the log-viewer activity is filled in.
 */
package com.peltador.android.eventtracker.devsettings.logviewer;

public interface ET2EventViewerActivity_GeneratedInjector {
    void inject(ET2EventViewerActivity et2EventViewerActivity);
}
