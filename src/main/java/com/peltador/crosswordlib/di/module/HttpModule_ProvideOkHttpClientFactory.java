/*
 * Builds the OkHttpClient by handing HttpModule.provideOkHttpClient the set obtained from its
 * provider; a null client is rejected.
 */
package com.peltador.crosswordlib.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private HttpModule module;

  /**
   * Raw-typed, and get casts its value to a raw Set, so element types are never checked here.
   */
  private Provider interceptorSetProvider;

  public HttpModule_ProvideOkHttpClientFactory(HttpModule module, Provider interceptorSetProvider) {
    this.module = module;
    this.interceptorSetProvider = interceptorSetProvider;
  }

  public static OkHttpClient proxyProvideOkHttpClient(HttpModule instance, Set interceptorSet) {
    // The module method receives the set as is; a null client causes checkNotNullFromProvides to
    // throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(interceptorSet));
  }

  @Override
  public OkHttpClient get() {
    // The set and the client are fetched or built anew on each call.
    return proxyProvideOkHttpClient(module, (Set) interceptorSetProvider.get());
  }
}
