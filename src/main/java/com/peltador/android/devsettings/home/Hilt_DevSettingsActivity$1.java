/*
 * Context-available listener that injects a DevSettingsActivity once. The first callback sets
 * injected and calls injectActivity on the object returned by activity.c(). Later callbacks see
 * the flag and do nothing.
 */
package com.peltador.android.devsettings.home;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DevSettingsActivity$1 implements OnContextAvailableListener {
    public final DevSettingsActivity activity;

    public Hilt_DevSettingsActivity$1(DevSettingsActivity devSettingsActivity) {
        this.activity = devSettingsActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void a(ComponentActivity componentActivity) {
        DevSettingsActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before injecting, so if injection throws, later callbacks do not
            // retry it.
            activity.injected = true;
            ((DevSettingsActivity_GeneratedInjector) activity.c()).injectActivity(activity);
        }
    }
}
