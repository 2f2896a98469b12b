/*
 * Creates AbraFeatureFlagSource objects from a priority provider and an AbraManager provider.
 * get() resolves both providers on every call and passes the values to newInstance, priority
 * first, so each call builds a new source. create() is a static shorthand for the constructor, for
 * callers that hold providers.
 */
package com.peltador.crossword.integrations.abra;

import com.peltador.android.abra.AbraManager;
import com.peltador.games.featureflag.FeatureFlagSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbraFeatureFlagSource_Factory implements Factory<AbraFeatureFlagSource> {

  private Provider<FeatureFlagSource.Priority> priorityProvider;

  private Provider<AbraManager> managerProvider;

  public AbraFeatureFlagSource_Factory(
      Provider<FeatureFlagSource.Priority> priorityProvider,
      Provider<AbraManager> managerProvider) {
    this.priorityProvider = priorityProvider;
    this.managerProvider = managerProvider;
  }

  public static AbraFeatureFlagSource_Factory create(
      Provider<FeatureFlagSource.Priority> priorityProvider,
      Provider<AbraManager> managerProvider) {
    return new AbraFeatureFlagSource_Factory(priorityProvider, managerProvider);
  }

  @Override
  public AbraFeatureFlagSource get() {
    // Priority is resolved before the manager; if either provider throws, no source is built.
    return newInstance(priorityProvider.get(), managerProvider.get());
  }

  public static AbraFeatureFlagSource newInstance(FeatureFlagSource.Priority priority, AbraManager manager) {
    return new AbraFeatureFlagSource(priority, manager);
  }
}
