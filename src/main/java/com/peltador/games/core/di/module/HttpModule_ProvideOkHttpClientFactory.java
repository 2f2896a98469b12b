/*
 * Builds an OkHttpClient whose interceptor chain is the Datadog interceptor followed by every
 * interceptor in the injected set, added to one builder in list order.
 */
package com.peltador.games.core.di.module;

import com.datadog.android.okhttp.DatadogInterceptor;
import com.google.common.collect.ImmutableSet;

import dagger.internal.Provider;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public abstract class HttpModule_ProvideOkHttpClientFactory implements Provider {
  public static OkHttpClient provideOkHttpClient(HttpModule module, ImmutableSet interceptorSet,
      DatadogInterceptor datadogInterceptor) {
    module.getClass();
    interceptorSet.getClass();
    // The Datadog interceptor goes first, followed by the injected ones.
    ListBuilder listBuilder = CollectionsKt.v();
    listBuilder.add(datadogInterceptor);
    listBuilder.addAll(interceptorSet);
    ListBuilder interceptors = listBuilder.F();
    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    // Set order follows ImmutableSet iteration, which is insertion order, so for a set of two
    // interceptors the chain is Datadog, first, second.
    Iterator iterator = interceptors.listIterator(0);
    while (iterator.hasNext()) {
      clientBuilder.a((Interceptor) iterator.next());
    }
    return new OkHttpClient(clientBuilder);
  }
}
