/*
 * Creates a new GlideContextChecker with its no-argument constructor each time it is called.
 */
package com.peltador.games.core.di.module;

import com.peltador.games.core.models.GlideContextChecker;

import dagger.internal.Provider;

public abstract class AppModule_ProvideGlideContextCheckerFactory implements Provider {
    public static GlideContextChecker provideGlideContextChecker(AppModule module) {
        return new GlideContextChecker();
    }
}
