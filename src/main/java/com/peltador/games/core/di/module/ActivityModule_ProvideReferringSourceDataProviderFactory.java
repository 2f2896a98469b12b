/*
 * Creates a new DefaultReferringSourceDataProvider per call, constructed with the given activity;
 * nothing is cached here.
 */
package com.peltador.games.core.di.module;

import android.app.Activity;

import com.peltador.games.integrations.et2.provider.DefaultReferringSourceDataProvider;

import dagger.internal.Provider;

public abstract class ActivityModule_ProvideReferringSourceDataProviderFactory implements Provider {
    public static DefaultReferringSourceDataProvider provideReferringSourceDataProvider(ActivityModule module,
            Activity activity) {
        return new DefaultReferringSourceDataProvider(activity);
    }
}
