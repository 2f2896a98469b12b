/*
 * Supplies a Gson instance by calling the module's no-argument provideGson() and rejecting a null
 * result; the GsonConverterFactory factory takes a Gson as input.
 */
package com.peltador.crosswordlib.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  private AppModule module;

  @Override
  public Gson get() {
    // Each call invokes the module again; this class keeps no instance.
    return provideGson(module);
  }


  @SuppressWarnings("unchecked")
  public static Gson provideGson(AppModule module) {
    return (Gson) Preconditions.checkNotNullFromProvides(
        module.provideGson()
    );
  }

}
