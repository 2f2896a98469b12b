/*
 * Context-available listener that injects a DevSettingsXmlActivity once. The first callback sets
 * injected and calls injectActivity on the object returned by activity.c(). Later callbacks find
 * the flag set and return.
 */
package com.peltador.android.devsettings.home;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DevSettingsXmlActivity$1 implements OnContextAvailableListener {
    public final DevSettingsXmlActivity activity;

    public Hilt_DevSettingsXmlActivity$1(DevSettingsXmlActivity devSettingsXmlActivity) {
        this.activity = devSettingsXmlActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void a(ComponentActivity componentActivity) {
        DevSettingsXmlActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before injecting, so if injection throws, later callbacks do not
            // retry it.
            activity.injected = true;
            ((DevSettingsXmlActivity_GeneratedInjector) activity.c()).injectActivity(activity);
        }
    }
}
