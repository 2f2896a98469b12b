/*
 * Produces the AnalyticsManager binding by passing an existing AnalyticsManager and a Set from
 * their providers to CrosswordAnalyticsModule.registerProcessors. The manager is fetched before
 * the set, and the module's result is null-checked before it is returned.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.games.integrations.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CrosswordAnalyticsModule_ProvideXwdAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private CrosswordAnalyticsModule module;

  private Provider<AnalyticsManager> managerProvider;

  /**
   * A raw Set provider, so element types are not checked here and registerProcessors receives
   * whatever the set holds.
   */
  private Provider<Set> setProvider;

  @Override
  public AnalyticsManager get() {
    return proxyProvideXwdAnalyticsManager(module, managerProvider.get(), setProvider.get());
  }

  public static AnalyticsManager proxyProvideXwdAnalyticsManager(CrosswordAnalyticsModule instance,
      AnalyticsManager manager, Set configs) {
    // A null from registerProcessors throws NullPointerException.
    return (AnalyticsManager) Preconditions.checkNotNullFromProvides(instance.registerProcessors(manager, configs));
  }
}
