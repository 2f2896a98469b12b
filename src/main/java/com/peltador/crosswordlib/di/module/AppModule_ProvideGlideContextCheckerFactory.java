/*
 * Supplies a GlideContextChecker by calling the module's no-argument provideGlideContextChecker();
 * no providers are read.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.games.core.models.GlideContextChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideGlideContextCheckerFactory implements Factory<GlideContextChecker> {
  private AppModule module;

  @Override
  public GlideContextChecker get() {
    // No instance is cached; every get() calls the module.
    return provideGlideContextChecker(module);
  }


  @SuppressWarnings("unchecked")
  public static GlideContextChecker provideGlideContextChecker(AppModule module) {
    // A null from the module throws NullPointerException here rather than reaching the caller of
    // get().
    return (GlideContextChecker) Preconditions.checkNotNullFromProvides(
        module.provideGlideContextChecker()
    );
  }

}
