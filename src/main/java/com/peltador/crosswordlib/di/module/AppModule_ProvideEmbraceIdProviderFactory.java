/*
 * Supplies an EmbraceIdProvider by calling the module's no-argument provideEmbraceIdProvider(); no
 * providers are read.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crossword.data.library.providers.EmbraceIdProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideEmbraceIdProviderFactory implements Factory<EmbraceIdProvider> {
  private AppModule module;

  @Override
  public EmbraceIdProvider get() {
    return provideEmbraceIdProvider(module);
  }


  @SuppressWarnings("unchecked")
  public static EmbraceIdProvider provideEmbraceIdProvider(AppModule module) {
    // If the module returns null this throws NullPointerException, so get() either returns a
    // non-null provider or fails.
    return (EmbraceIdProvider) Preconditions.checkNotNullFromProvides(
        module.provideEmbraceIdProvider()
    );
  }

}
