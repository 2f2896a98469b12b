/*
 * Supplies an OkHttpClient to Dagger. get resolves a header interceptor, a signing interceptor and
 * a remote logging stream manager, and passes them with the module instance to
 * provideOkHttpClient, which builds the client.
 */
package com.peltador.crossword.integrations.purr.di;

import com.peltador.android.internal.auth.HeaderInterceptor;
import com.peltador.android.internal.auth.SigningInterceptor;
import com.peltador.android.logging.remote.stream.LoggingRemoteStreamManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurrClientModule_ProvidePurrOkHttpClientFactory implements Factory<OkHttpClient> {
  private PurrClientModule module;

  private Provider<HeaderInterceptor> headerInterceptorProvider;

  private Provider<SigningInterceptor> signingInterceptorProvider;

  private Provider<LoggingRemoteStreamManager> loggingRemoteStreamManagerProvider;

  @Override
  public OkHttpClient get() {
    // Each get call asks the module for a client built from newly resolved providers, and this
    // factory caches no client.
    return providePurrOkHttpClient(module, headerInterceptorProvider.get(), signingInterceptorProvider.get(), loggingRemoteStreamManagerProvider.get());
  }

  public static OkHttpClient providePurrOkHttpClient(PurrClientModule instance,
      HeaderInterceptor headerInterceptor, SigningInterceptor signingInterceptor,
      LoggingRemoteStreamManager loggingRemoteStreamManager) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headerInterceptor, signingInterceptor, loggingRemoteStreamManager));
  }
}
