/*
 * Creates a fresh GamesPushModule$providesPushMessageContentProvider$1 on each call, and needs
 * nothing but a non-null module.
 */
package com.peltador.games.core.di.module;

import dagger.internal.Provider;

public abstract class GamesPushModule_ProvidesPushMessageContentProviderFactory implements Provider {
    public static GamesPushModule$providesPushMessageContentProvider$1 providesPushMessageContentProvider(
            GamesPushModule instance) {
        // A null module throws NullPointerException here.
        instance.getClass();
        return new GamesPushModule$providesPushMessageContentProvider$1();
    }
}
