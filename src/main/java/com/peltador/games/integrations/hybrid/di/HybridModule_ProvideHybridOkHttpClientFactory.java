/*
 * Derives the hybrid HTTP client from an existing OkHttpClient through newBuilder, so the base
 * client is left unchanged while the copy gains a header interceptor, a request interceptor built
 * from the dependencies and application, then every injected extra interceptor.
 */
package com.peltador.games.integrations.hybrid.di;

import android.app.Application;

import dagger.internal.Provider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import unnamed.HybridHeaderInterceptor;
import unnamed.HybridRequestInterceptor;

public abstract class HybridModule_ProvideHybridOkHttpClientFactory implements Provider<OkHttpClient> {
  public static OkHttpClient provideHybridOkHttpClient(HybridModule hybridModule,
      OkHttpClient client, Set<Interceptor> extraInterceptors, Application app,
      HybridDependencies hybridDependencies) {
    hybridModule.getClass();
    OkHttpClient.Builder builder = client.newBuilder();
    HybridHeaderInterceptor headerInterceptor = new HybridHeaderInterceptor(0);
    // Both hybrid interceptors go into the list held in builder.c, the header interceptor first.
    ArrayList interceptors = builder.c;
    interceptors.add(headerInterceptor);
    interceptors.add(new HybridRequestInterceptor(hybridDependencies, app));
    Iterator<Interceptor> iterator = extraInterceptors.iterator();
    while (iterator.hasNext()) {
      builder.a(iterator.next());
    }
    return new OkHttpClient(builder);
  }
}
