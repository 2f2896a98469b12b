/*
 * Callback that injects an AboutActivity's dependencies once its context is available. The
 * Hilt_AboutActivity constructor registers it.
 */
package com.peltador.games.core.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AboutActivity$1 implements OnContextAvailableListener {
    public final AboutActivity aboutActivity;

    public Hilt_AboutActivity$1(AboutActivity aboutActivity) {
        this.aboutActivity = aboutActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void a(ComponentActivity componentActivity) {
        // Guarded by the activity's injected flag, which is set before injecting, so later
        // callbacks skip the injector.
        if (!this.aboutActivity.injected) {
            this.aboutActivity.injected = true;
            ((AboutActivity_GeneratedInjector) this.aboutActivity.generatedComponent()).injectAboutActivity(this.aboutActivity);
        }
    }
}
