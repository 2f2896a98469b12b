/*
 * Provides a RumSessionIdSource built with 1 and the module, whereas the tracing interceptor's
 * source is built with 0.
 */
package com.peltador.games.integrations.performance.di;

import dagger.internal.Provider;

import unnamed.RumSessionIdSource;

public abstract class DatadogModule_ProvideRumSessionIdProviderFactory implements Provider {
  public static RumSessionIdSource provideRumSessionIdProvider(DatadogModule instance) {
    instance.getClass();
    return new RumSessionIdSource(1, instance);
  }
}
