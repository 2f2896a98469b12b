/*
 * Listener that injects a VanillaGameComponentActivity's members when its context becomes
 * available, by casting the activity's c() result to its injector and passing the activity in.
 */
package com.peltador.games.features.hybrid.components.vanilla;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_VanillaGameComponentActivity$1 implements OnContextAvailableListener {
    public final VanillaGameComponentActivity activity;

    public Hilt_VanillaGameComponentActivity$1(VanillaGameComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        VanillaGameComponentActivity activity = this.activity;
        // The injected flag is a field on the activity itself, so any later callback returns here
        // without injecting a second time.
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        ((VanillaGameComponentActivity_GeneratedInjector) activity.c()).injectVanillaGameComponentActivity(activity);
    }
}
