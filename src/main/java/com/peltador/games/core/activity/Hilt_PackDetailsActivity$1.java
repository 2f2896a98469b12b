/*
 * Listener that injects a PackDetailsActivity's dependencies when its context becomes available.
 * Registered by the Hilt_PackDetailsActivity constructor.
 */
package com.peltador.games.core.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PackDetailsActivity$1 implements OnContextAvailableListener {
    public final PackDetailsActivity packDetailsActivity;

    public Hilt_PackDetailsActivity$1(PackDetailsActivity packDetailsActivity) {
        this.packDetailsActivity = packDetailsActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void a(ComponentActivity componentActivity) {
        // The injected flag is set first, so if the callback fires again for this instance,
        // injection is skipped.
        if (!this.packDetailsActivity.injected) {
            this.packDetailsActivity.injected = true;
            ((PackDetailsActivity_GeneratedInjector) this.packDetailsActivity.generatedComponent()).injectPackDetailsActivity(this.packDetailsActivity);
        }
    }
}
