/*
 * Builds a HybridGamesRoutesFactory from an Android Context supplied by a provider. The context is
 * resolved afresh on every get, so each new factory receives whatever the provider yields at that
 * moment.
 */
package com.peltador.crosswords.features.home.screens;

import android.content.Context;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class HybridGamesRoutesFactory_Factory implements Factory<HybridGamesRoutesFactory> {
  private Provider<Context> contextProvider;

  public HybridGamesRoutesFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Static equivalent of the constructor; the provider is stored, not called.
  public static HybridGamesRoutesFactory_Factory create(Provider<Context> contextProvider) {
    return new HybridGamesRoutesFactory_Factory(contextProvider);
  }

  @Override
  public HybridGamesRoutesFactory get() {
    return newInstance(contextProvider.get());
  }

  // Direct construction path for callers that already hold a Context.
  public static HybridGamesRoutesFactory newInstance(Context context) {
    return new HybridGamesRoutesFactory(context);
  }
}
