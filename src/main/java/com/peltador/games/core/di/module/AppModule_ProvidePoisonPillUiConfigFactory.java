/*
 * Creates a new poison pill UI configuration set to the Games app constant on each call.
 */
package com.peltador.games.core.di.module;

import com.peltador.android.poisonpill.ui.PoisonPillApp;
import com.peltador.android.poisonpill.ui.PoisonPillUIConfig;

import dagger.internal.Provider;

public abstract class AppModule_ProvidePoisonPillUiConfigFactory implements Provider {
    public static PoisonPillUIConfig providePoisonPillUiConfig(AppModule module) {
        return new PoisonPillUIConfig(PoisonPillApp.Games.INSTANCE);
    }
}
