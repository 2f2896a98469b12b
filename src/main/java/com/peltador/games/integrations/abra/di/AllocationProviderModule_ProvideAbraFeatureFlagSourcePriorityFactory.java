/*
 * Resolves the Medium priority for the Abra feature flag source after dereferencing the module, so
 * a null module throws NullPointerException; the static method returns nothing to its caller.
 */
package com.peltador.games.integrations.abra.di;

import com.peltador.games.featureflag.FeatureFlagSource;

import dagger.internal.Provider;

public abstract class AllocationProviderModule_ProvideAbraFeatureFlagSourcePriorityFactory
    implements Provider<FeatureFlagSource.Priority> {
  public static void provideAbraFeatureFlagSourcePriority(
      AllocationProviderModule allocationProviderModule) {
    allocationProviderModule.getClass();
    FeatureFlagSource.Priority priority = FeatureFlagSource.Priority.Medium;
  }
}
