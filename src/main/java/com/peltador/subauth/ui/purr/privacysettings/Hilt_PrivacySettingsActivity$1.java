/*
 * Context-available listener that, the first time it runs, marks the activity as injected and
 * casts its generated component to PrivacySettingsActivity_GeneratedInjector.
 */
package com.peltador.subauth.ui.purr.privacysettings;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PrivacySettingsActivity$1 implements OnContextAvailableListener {
    public final PrivacySettingsActivity activity;

    public Hilt_PrivacySettingsActivity$1(PrivacySettingsActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, as soon as its context is available
    @Override
    public final void a(ComponentActivity context) {
        Hilt_PrivacySettingsActivity hiltActivity = this.activity;
        // The flag is set before the cast, so a repeat call skips the block, and if the cast
        // throws ClassCastException the flag stays set.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((PrivacySettingsActivity_GeneratedInjector) hiltActivity.generatedComponent()).getClass();
        }
    }
}
