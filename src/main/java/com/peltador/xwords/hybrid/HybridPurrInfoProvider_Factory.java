/*
 * Builds a HybridPurrInfoProvider from a PurrManager and a PurrDirectiveOverrider. get reads both
 * raw providers, casts each value to its parameter type and passes them in that order to
 * newInstance, which calls the constructor.
 */
package com.peltador.xwords.hybrid;

import com.peltador.android.subauth.core.purr.PurrManager;
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HybridPurrInfoProvider_Factory implements Factory<HybridPurrInfoProvider> {
  private Provider purrManagerProvider;

  private Provider purrDirectiveOverriderProvider;

  public static HybridPurrInfoProvider newInstance(PurrManager purrManager,
      PurrDirectiveOverrider purrDirectiveOverrider) {
    return new HybridPurrInfoProvider(purrManager, purrDirectiveOverrider);
  }

  @Override
  public HybridPurrInfoProvider get() {
    // The manager is fetched before the overrider, matching the constructor's argument order.
    return newInstance(((PurrManager)purrManagerProvider.get()), ((PurrDirectiveOverrider)purrDirectiveOverriderProvider.get()));
  }
}
