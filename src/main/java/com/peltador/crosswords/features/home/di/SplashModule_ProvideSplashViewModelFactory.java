/*
 * Obtains the SplashViewModel from a SplashModule instance for Dagger, asking the module again on
 * every get, so no view model is cached here.
 */
package com.peltador.crosswords.features.home.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class SplashModule_ProvideSplashViewModelFactory implements Factory<SplashViewModel> {
  private SplashModule module;

  @Override
  public SplashViewModel get() {
    return provideSplashViewModel(module);
  }

  // Rejects a null return from the module with a NullPointerException.
  public static SplashViewModel provideSplashViewModel(SplashModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSplashViewModel());
  }
}
