/*
 * Listener that the base activity's constructor registers. The first time the context becomes
 * available, it sets the activity's injected flag and fetches the generated component cast to the
 * injector interface.
 */
package com.peltador.games.features.home;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, when its context first becomes available.
 */
class Hilt_HeadlineCardsPlaygroundActivity$1 implements OnContextAvailableListener {
    public final HeadlineCardsPlaygroundActivity activity;

    public Hilt_HeadlineCardsPlaygroundActivity$1(HeadlineCardsPlaygroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        HeadlineCardsPlaygroundActivity hiltActivity = this.activity;
        // Because the flag is checked first, any later callback returns early, so this runs at
        // most once per activity instance.
        if (hiltActivity.injected) {
            return;
        }
        hiltActivity.injected = true;
        ((HeadlineCardsPlaygroundActivity_GeneratedInjector) hiltActivity.generatedComponent()).getClass();
    }
}
