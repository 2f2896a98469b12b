/*
 * Supplies an OkHttp Interceptor by taking a HeaderInterceptor from its provider on each get and
 * handing it to HttpModule.provideHeaderInterceptor.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.android.internal.auth.HeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HttpModule_ProvideHeaderInterceptorFactory implements Factory<Interceptor> {
  private HttpModule module;

  /**
   * Raw-typed, so get casts its result to HeaderInterceptor; a provider of another type fails
   * there with ClassCastException.
   */
  private Provider headerInterceptorProvider;

  public HttpModule_ProvideHeaderInterceptorFactory(HttpModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  /**
   * Static alternative to the constructor with the same arguments.
   */
  public static HttpModule_ProvideHeaderInterceptorFactory create(HttpModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new HttpModule_ProvideHeaderInterceptorFactory(module, headerInterceptorProvider);
  }

  public static Interceptor proxyProvideHeaderInterceptor(HttpModule instance,
      HeaderInterceptor headerInterceptor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderInterceptor(headerInterceptor));
  }

  @Override
  public Interceptor get() {
    // Queries the provider on every call and keeps nothing, so whether instances are shared
    // depends on the provider.
    return proxyProvideHeaderInterceptor(module, (HeaderInterceptor) headerInterceptorProvider.get());
  }
}
