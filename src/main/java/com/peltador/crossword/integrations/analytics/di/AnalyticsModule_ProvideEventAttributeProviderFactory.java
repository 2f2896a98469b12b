/*
 * Wraps AnalyticsModule.provideEventAttributeProvider() as a Dagger factory with no other
 * dependencies. The static helper calls it on the held module and throws if it returns null.
 */
package com.peltador.crossword.integrations.analytics.di;

import com.peltador.games.integrations.analytics.base.EventAttributeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvideEventAttributeProviderFactory implements
    Factory<EventAttributeProvider> {

  private AnalyticsModule module;

  @Override
  public EventAttributeProvider get() {
    // Every call invokes the module method again; nothing is cached here.
    return provideEventAttributeProvider(module);
  }

  public static EventAttributeProvider provideEventAttributeProvider(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventAttributeProvider());
  }
}
