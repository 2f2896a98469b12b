/*
 * Supplies a one-argument function object for the startup session refresh, creating a new instance
 * on every call.
 */
package com.peltador.games.integrations.statsig.di;

import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

public abstract class StatsigModule_ProvideForceStartupSessionRefreshFactory implements Provider {
  public static Function1 provideForceStartupSessionRefresh() {
    return new StatsigModule$provideForceStartupSessionRefresh$1(1, null);
  }
}
