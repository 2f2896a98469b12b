/*
 * Builds the AnalyticsFeatureFlagChecker by giving FeatureFlagModule a FeatureFlagProvider to work
 * from. get() resolves the provider first; the static method then calls the module and rejects a
 * null result. No instance is kept, so each get() returns whatever the module produces on that
 * call.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.games.integrations.analytics.base.AnalyticsFeatureFlagChecker;
import com.peltador.crosswordlib.featureflagging.FeatureFlagProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FeatureFlagModule_ProvideAnalyticsFeatureFlagCheckerFactory implements Factory<AnalyticsFeatureFlagChecker> {
  private final FeatureFlagModule module;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public FeatureFlagModule_ProvideAnalyticsFeatureFlagCheckerFactory(FeatureFlagModule module,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.module = module;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public AnalyticsFeatureFlagChecker get() {
    return provideAnalyticsFeatureFlagChecker(module, featureFlagProvider.get());
  }

  public static AnalyticsFeatureFlagChecker provideAnalyticsFeatureFlagChecker(
      FeatureFlagModule instance, FeatureFlagProvider featureFlagProvider) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException when the module returns
    // null, so a missing checker fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsFeatureFlagChecker(featureFlagProvider));
  }
}
