/*
 * Supplies Retrofit's GsonConverterFactory: get() reads a Gson from gsonProvider, and the static
 * method passes it to the module, rejecting a null result. It takes the type that the Gson factory
 * in this package supplies.
 */
package com.peltador.crosswordlib.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private AppModule module;

  /**
   * Raw Provider; get() casts its value to Gson and throws ClassCastException for any other type.
   */
  private Provider gsonProvider;

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(module, (Gson) gsonProvider.get());
  }


  @SuppressWarnings("unchecked")
  public static GsonConverterFactory provideGsonConverterFactory(AppModule module, Gson gson) {
    return (GsonConverterFactory) Preconditions.checkNotNullFromProvides(
        module.provideGsonConverterFactory(gson)
    );
  }

}
