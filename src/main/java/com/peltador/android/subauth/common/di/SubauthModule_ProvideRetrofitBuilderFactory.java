/*
 * Assembles a Retrofit.Builder from an OkHttpClient and a Moshi instance, each supplied through a
 * Provider captured at construction. get() resolves both on every call and passes them to the
 * static provideRetrofitBuilder, which asks the module for the builder and returns it after
 * Preconditions.d.
 */
package com.peltador.android.subauth.common.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final SubauthModule module;

  /**
   * Queried per get(), so whether each builder shares one client depends on how this provider is
   * bound.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public SubauthModule_ProvideRetrofitBuilderFactory(SubauthModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The client is obtained before Moshi because arguments evaluate left to right. Any failure in
    // either provider happens before the module method is entered.
    return provideRetrofitBuilder(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static SubauthModule_ProvideRetrofitBuilderFactory create(SubauthModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new SubauthModule_ProvideRetrofitBuilderFactory(module, okHttpClientProvider, moshiProvider);
  }

  /**
   * Static route for callers that already hold a client and a Moshi. The arguments are handed to
   * the module in this order.
   */
  public static Retrofit.Builder provideRetrofitBuilder(SubauthModule instance, OkHttpClient okHttpClient,
      Moshi moshi) {
    return Preconditions.d(instance.provideRetrofitBuilder(okHttpClient, moshi));
  }
}
