/*
 * Supplies an OkHttp logging interceptor set to Level.NONE, so it logs nothing for any request
 * until a caller raises its level.
 */
package com.peltador.games.integrations.hybrid.di;

import dagger.internal.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public abstract class HybridModule_ProvideLoggingInterceptorFactory
    implements Provider<HttpLoggingInterceptor> {
  public static HttpLoggingInterceptor provideLoggingInterceptor(HybridModule hybridModule) {
    hybridModule.getClass();
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    return interceptor;
  }
}
