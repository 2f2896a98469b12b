package com.peltador.games.core.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects GameActivity once when its context becomes available.
 */
class Hilt_GameActivity$1 implements OnContextAvailableListener {
    public final GameActivity gameActivity;

    public Hilt_GameActivity$1(GameActivity gameActivity) {
        this.gameActivity = gameActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void a(ComponentActivity componentActivity) {
        // Reads the same flag as the crossword listener, so whichever listener fires first does
        // the injection and the other skips it.
        if (!this.gameActivity.injected) {
            this.gameActivity.injected = true;
            ((GameActivity_GeneratedInjector) this.gameActivity.generatedComponent()).injectGameActivity(this.gameActivity);
        }
    }
}
