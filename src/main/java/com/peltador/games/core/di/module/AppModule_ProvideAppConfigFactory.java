/*
 * Creates a new bug-reporting AppConfig on each call; it is a different type from the games base
 * AppConfig.
 */
package com.peltador.games.core.di.module;

import com.peltador.android.bugreporting.AppConfig;

import dagger.internal.Provider;

public abstract class AppModule_ProvideAppConfigFactory implements Provider {
    public static AppConfig provideAppConfig(AppModule module) {
        return new AppConfig();
    }
}
