/*
 * Writes the event capture callback directly into the activity's field with no check, so that
 * field must be visible in this package.
 */
package com.peltador.android.eventtracker.devsettings.logviewer;

public abstract class ET2EventViewerActivity_MembersInjector {
    public static void setEt2Callback(ET2EventViewerActivity instance, ET2EventCaptureStreamCallback et2Callback) {
        instance.et2Callback = et2Callback;
    }
}
