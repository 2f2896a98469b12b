/*
 * Provides the MutableSharedFlow of PrivacyConfiguration values by calling the module's
 * latestPrivacySharedFlow on each get() and applying Preconditions.d to the result, holding no
 * flow itself, so whether callers share one flow depends on the module and on how the component
 * wraps this factory.
 */
package com.peltador.android.compliance.purr.di;

import com.peltador.android.compliance.purr.directive.PrivacyConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableSharedFlow;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurrModule_ProvideLatestPrivacySharedFlow$purr_releaseFactory implements Factory<MutableSharedFlow<PrivacyConfiguration>> {
  private final PurrModule module;

  public PurrModule_ProvideLatestPrivacySharedFlow$purr_releaseFactory(PurrModule module) {
    this.module = module;
  }

  @Override
  public MutableSharedFlow<PrivacyConfiguration> get() {
    return provideLatestPrivacySharedFlow$purr_release(module);
  }

  public static PurrModule_ProvideLatestPrivacySharedFlow$purr_releaseFactory create(
      PurrModule module) {
    return new PurrModule_ProvideLatestPrivacySharedFlow$purr_releaseFactory(module);
  }

  // In the component, this flow feeds only the PurrManager factory.
  public static MutableSharedFlow<PrivacyConfiguration> provideLatestPrivacySharedFlow$purr_release(
      PurrModule instance) {
    return Preconditions.d(instance.latestPrivacySharedFlow());
  }
}
