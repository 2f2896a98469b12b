/*
 * Produces the internal Retrofit instance by handing a Retrofit.Builder and a base URL string to
 * RestModule.providesInternalRestAdapter. get() resolves both from their providers and forwards
 * them with the module to the static helper.
 */
package com.peltador.crosswordlib.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RestModule_ProvidesInternalRestAdapterFactory implements Factory<Retrofit> {
  private RestModule module;

  private Provider<Retrofit.Builder> builderProvider;

  private Provider<String> baseUrlProvider;

  public static Retrofit provideInternalRestAdapter(
      RestModule instance, Retrofit.Builder builder, String baseUrl) {

    return Preconditions.checkNotNullFromProvides(instance.providesInternalRestAdapter(builder, baseUrl));
  }

  @Override
  public Retrofit get() {
    // The builder is resolved before the base URL, and both are fetched again on every get(); this
    // class keeps no Retrofit of its own between calls.
    return provideInternalRestAdapter(
        this.module, builderProvider.get(), baseUrlProvider.get());
  }
}
