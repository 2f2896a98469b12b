/*
 * Supplies GrowthUIRemoteConfig built by GrowthUIModule.INSTANCE from a String property name.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.android.growthui.common.adapters.GrowthUIRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GrowthUIModule_ProvidesGrowthUIRemoteConfigFactory implements Factory<GrowthUIRemoteConfig> {
  /**
   * The String comes from whatever binding the graph supplies for this parameter; it is read on
   * each get() and passed through unchanged.
   */
  private final Provider<String> propertyNameProvider;

  public GrowthUIModule_ProvidesGrowthUIRemoteConfigFactory(
      Provider<String> propertyNameProvider) {
    this.propertyNameProvider = propertyNameProvider;
  }

  @Override
  public GrowthUIRemoteConfig get() {
    return providesGrowthUIRemoteConfig(propertyNameProvider.get());
  }

  public static GrowthUIRemoteConfig providesGrowthUIRemoteConfig(
      String propertyName) {
    // The null check applies to the returned config, not to propertyName, which is passed on
    // without any check.
    return Preconditions.checkNotNullFromProvides(GrowthUIModule.INSTANCE.provideGrowthUIRemoteConfig(propertyName));
  }
}
