/*
 * Supplies the in-app messaging enabled setting as a DefaultValueSupplier built with a fixed
 * argument, creating a new instance on every call.
 */
package com.peltador.games.integrations.statsig.di;

import dagger.internal.Provider;

import unnamed.DefaultValueSupplier;

public abstract class StatsigModule_ProvideGoogleInAppMessagingEnabledFactory implements Provider {
  public static DefaultValueSupplier provideGoogleInAppMessagingEnabled() {
    return new DefaultValueSupplier(29);
  }
}
