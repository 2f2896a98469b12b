/*
 * Supplies the ET2 session-id sync setting as a ConstantFactory built with a fixed argument,
 * creating a new instance on every call.
 */
package com.peltador.games.integrations.statsig.di;

import dagger.internal.Provider;

import unnamed.ConstantFactory;

public abstract class StatsigModule_ProvideIsET2SessionIdSyncEnabledFactory implements Provider {
  public static ConstantFactory provideIsET2SessionIdSyncEnabled() {
    return new ConstantFactory(0);
  }
}
