/*
 * Callback that injects a MainActivity once its context exists. Registered by the
 * Hilt_MainActivity constructor.
 */
package com.peltador.games.core.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
    public final MainActivity mainActivity;

    public Hilt_MainActivity$1(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void a(ComponentActivity componentActivity) {
        // The flag is raised before injectMainActivity runs, so this happens once per instance.
        if (!this.mainActivity.injected) {
            this.mainActivity.injected = true;
            ((MainActivity_GeneratedInjector) this.mainActivity.generatedComponent()).injectMainActivity(this.mainActivity);
        }
    }
}
