/*
 * Creates the local-overrides object from the injected coroutine scope and a DataStore. The
 * DataStore comes from the property delegate in StatsigModuleKt, resolved against the Application.
 * The manager factory and the integration dev-settings factory both take this type as input.
 */
package com.peltador.games.integrations.statsig.di;

import android.app.Application;

import androidx.datastore.core.DataStore;

import com.peltador.android.statsig.override.StatsigLocalOverrides;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public abstract class StatsigModule_ProvideStatsigLocalOverridesFactory implements Provider {
  public static StatsigLocalOverrides provideStatsigLocalOverrides(Application app,
      CoroutineScope coroutineScope) {
    return new StatsigLocalOverrides(
        (DataStore) StatsigModuleKt.localOverridesDataStore.getValue(app, StatsigModuleKt.delegatedProperties[0]),
        coroutineScope);
  }
}
