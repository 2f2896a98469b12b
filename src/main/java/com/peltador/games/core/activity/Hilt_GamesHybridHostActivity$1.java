/*
 * Listener that injects a GamesHybridHostActivity's fields when its context becomes available. The
 * Hilt_GamesHybridHostActivity constructor registers it.
 */
package com.peltador.games.core.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_GamesHybridHostActivity$1 implements OnContextAvailableListener {
    public final GamesHybridHostActivity gamesHybridHostActivity;

    public Hilt_GamesHybridHostActivity$1(GamesHybridHostActivity gamesHybridHostActivity) {
        this.gamesHybridHostActivity = gamesHybridHostActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void a(ComponentActivity componentActivity) {
        // Checking and then setting injected before calling the injector keeps a second context
        // callback from reinjecting the fields.
        if (!this.gamesHybridHostActivity.injected) {
            this.gamesHybridHostActivity.injected = true;
            ((GamesHybridHostActivity_GeneratedInjector) this.gamesHybridHostActivity.generatedComponent()).injectGamesHybridHostActivity(this.gamesHybridHostActivity);
        }
    }
}
