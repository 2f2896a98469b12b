/*
 * Registered as a context-available listener on the activity. On its first call it sets the
 * injected flag and casts the object returned by c() to LandingPageActivity_GeneratedInjector to
 * fill the activity's fields.
 */
package com.peltador.android.growthui.landingpage;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LandingPageActivity$1 implements OnContextAvailableListener {
    public final LandingPageActivity activity;

    public Hilt_LandingPageActivity$1(final LandingPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(final ComponentActivity componentActivity) {
        final LandingPageActivity activity = this.activity;
        // The flag stops injection from running a second time if the listener fires again.
        if (!activity.injected) {
            activity.injected = true;
            ((LandingPageActivity_GeneratedInjector)activity.c()).injectLandingPageActivity(activity);
        }
    }
}
