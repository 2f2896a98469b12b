/*
 * Produces the public Retrofit instance by handing a Retrofit.Builder and a base URL string to
 * RestModule.providesPublicRestAdapter. get() resolves both from their providers and forwards them
 * with the module to the static helper.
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
public final class RestModule_ProvidesPublicRestAdapterFactory implements Factory<Retrofit> {
  private RestModule module;

  private Provider<Retrofit.Builder> builderProvider;

  private Provider<String> baseUrlProvider;

  public static Retrofit providePublicRestAdapter(
      RestModule instance, Retrofit.Builder builder, String baseUrl) {

    // Same contract as the internal adapter: a null from providesPublicRestAdapter becomes an
    // exception here rather than a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.providesPublicRestAdapter(builder, baseUrl));
  }

  @Override
  public Retrofit get() {
    return providePublicRestAdapter(
        this.module, builderProvider.get(), baseUrlProvider.get());
  }
}
