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

  @Override
  public AbraFeatureFlagSource get() {
    return newInstance(priorityProvider.get(), managerProvider.get());
  }

  /**
   * The priority comes first, then the manager, matching the AbraFeatureFlagSource constructor;
   * each call builds a new source.
   */
  public static AbraFeatureFlagSource newInstance(FeatureFlagSource.Priority priority, AbraManager manager) {
    return new AbraFeatureFlagSource(priority, manager);
  }
}
