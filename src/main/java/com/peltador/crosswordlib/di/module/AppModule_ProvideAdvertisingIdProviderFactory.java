/*
 * Supplies an AdvertisingIdProvider built from the Application: get() reads it from
 * applicationProvider and casts it, and the static method passes it to the module and rejects a
 * null result. The AdvertisingIdProxy factory in this package takes this type as its input.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Application;

import com.peltador.crossword.data.library.agentid.AdvertisingIdProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAdvertisingIdProviderFactory implements Factory<AdvertisingIdProvider> {
  private AppModule module;

  /**
   * Raw Provider; a value that is not an Application fails the cast in get().
   */
  private Provider applicationProvider;

  @Override
  public AdvertisingIdProvider get() {
    return provideAdvertisingIdProvider(module, (Application) applicationProvider.get());
  }


  @SuppressWarnings("unchecked")
  public static AdvertisingIdProvider provideAdvertisingIdProvider(AppModule module,
      Application application) {
    return (AdvertisingIdProvider) Preconditions.checkNotNullFromProvides(
        module.provideAdvertisingIdProvider(application)
    );
  }

}
