/*
 * Supplies the DataDogLoggerStatusProvider by letting FeatureFlagModule build it from a
 * FeatureFlagProvider. Every get() resolves the provider anew and calls the module again, and this
 * factory keeps none of the results.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.android.performancetrackerclient.configprovider.DataDogLoggerStatusProvider;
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
public final class FeatureFlagModule_ProvideDataDogStatusProviderFactory implements Factory<DataDogLoggerStatusProvider> {
  private final FeatureFlagModule module;

  /**
   * Held as a Provider and read only inside get(), so constructing the factory does not create a
   * FeatureFlagProvider.
   */
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public FeatureFlagModule_ProvideDataDogStatusProviderFactory(FeatureFlagModule module,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.module = module;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public DataDogLoggerStatusProvider get() {
    return provideDataDogStatusProvider(module, featureFlagProvider.get());
  }

  public static DataDogLoggerStatusProvider provideDataDogStatusProvider(FeatureFlagModule instance,
      FeatureFlagProvider featureFlagProvider) {
    // The null check turns a null from provideDataDogLoggerStatusProvider into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDataDogLoggerStatusProvider(featureFlagProvider));
  }
}
