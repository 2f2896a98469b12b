/*
 * Listener that the Hilt_ProfileManagementPlaygroundActivity constructor registers. When called,
 * it sets the activity's injected flag and then calls c() on the activity, casting the result to
 * the generated injector interface.
 */
package com.peltador.games.features.me.profile;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects the activity once, as soon as its context is available. */
class Hilt_ProfileManagementPlaygroundActivity$1 implements OnContextAvailableListener {
    public final ProfileManagementPlaygroundActivity activity;

    public Hilt_ProfileManagementPlaygroundActivity$1(ProfileManagementPlaygroundActivity profileManagementPlaygroundActivity) {
        activity = profileManagementPlaygroundActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void a(ComponentActivity contextActivity) {
        Hilt_ProfileManagementPlaygroundActivity target = this.activity;
        // Because of this flag, only the first callback does anything; later callbacks find
        // injected already true and return at once.
        if (!target.injected) {
            target.injected = true;
            ((ProfileManagementPlaygroundActivity_GeneratedInjector) target.c()).getClass();
        }
    }
}
