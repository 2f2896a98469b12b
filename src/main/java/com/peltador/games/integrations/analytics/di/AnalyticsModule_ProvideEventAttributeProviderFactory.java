/*
 * Returns a fresh EventAttributeProvider on each call, taking no input besides the module, which
 * is dereferenced so a null module throws NullPointerException.
 */
package com.peltador.games.integrations.analytics.di;

import com.peltador.games.integrations.analytics.base.EventAttributeProvider;

import dagger.internal.Provider;

public abstract class AnalyticsModule_ProvideEventAttributeProviderFactory
    implements Provider<EventAttributeProvider> {
  public static EventAttributeProvider provideEventAttributeProvider(
      AnalyticsModule analyticsModule) {
    analyticsModule.getClass();
    return new EventAttributeProvider();
  }
}
