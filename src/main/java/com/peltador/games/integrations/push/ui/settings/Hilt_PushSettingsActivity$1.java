/*
 * Listener registered by the Hilt_PushSettingsActivity constructor that injects the activity's
 * dependencies through its component once a context is available.
 */
package com.peltador.games.integrations.push.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PushSettingsActivity$1 implements OnContextAvailableListener {
    public final PushSettingsActivity settingsActivity;

    public Hilt_PushSettingsActivity$1(PushSettingsActivity pushSettingsActivity) {
        this.settingsActivity = pushSettingsActivity;
    }

    @Override
    public final void a(ComponentActivity activity) {
        PushSettingsActivity settingsActivity = this.settingsActivity;
        // The shared injected flag makes injection run at most once per activity, even if this
        // listener fires again.
        if (!settingsActivity.injected) {
            settingsActivity.injected = true;
            ((PushSettingsActivity_GeneratedInjector) settingsActivity.generatedComponent()).injectPushSettingsActivity(settingsActivity);
        }
    }
}
