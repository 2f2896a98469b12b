/*
 * Listener that injects a PurrCookiedWebActivity's dependencies when the activity's context
 * becomes available. The Hilt_PurrCookiedWebActivity constructor registers it.
 */
package com.peltador.crosswordlib.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PurrCookiedWebActivity$1 implements OnContextAvailableListener {
    public final PurrCookiedWebActivity purrCookiedWebActivity;

    public Hilt_PurrCookiedWebActivity$1(PurrCookiedWebActivity purrCookiedWebActivity) {
        this.purrCookiedWebActivity = purrCookiedWebActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void a(ComponentActivity componentActivity) {
        // The flag is set before the injector runs, so a repeated context callback on the same
        // instance does not inject the fields a second time.
        if (!this.purrCookiedWebActivity.injected) {
            this.purrCookiedWebActivity.injected = true;
            ((PurrCookiedWebActivity_GeneratedInjector) this.purrCookiedWebActivity.generatedComponent()).injectPurrCookiedWebActivity(this.purrCookiedWebActivity);
        }
    }
}
