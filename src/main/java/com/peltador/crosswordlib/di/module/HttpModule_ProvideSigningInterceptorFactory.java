/*
 * Yields an OkHttp Interceptor by fetching a SigningInterceptor from its provider and passing it
 * through HttpModule.provideSigningInterceptor.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.android.internal.auth.SigningInterceptor;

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
public final class HttpModule_ProvideSigningInterceptorFactory implements Factory<Interceptor> {
  private HttpModule module;

  /**
   * Raw-typed provider; get casts its value to SigningInterceptor, so a wrong type fails with
   * ClassCastException at that point.
   */
  private Provider signingInterceptorProvider;

  public HttpModule_ProvideSigningInterceptorFactory(HttpModule module,
      Provider<SigningInterceptor> signingInterceptorProvider) {
    this.module = module;
    this.signingInterceptorProvider = signingInterceptorProvider;
  }

  public static Interceptor proxyProvideSigningInterceptor(HttpModule instance,
      SigningInterceptor signingInterceptor) {
    // Wraps the module result in checkNotNullFromProvides, which throws NullPointerException when
    // the result is null.
    return Preconditions.checkNotNullFromProvides(instance.provideSigningInterceptor(signingInterceptor));
  }

  @Override
  public Interceptor get() {
    // Nothing is cached, so each call hits the provider and the module method again.
    return proxyProvideSigningInterceptor(module, (SigningInterceptor) signingInterceptorProvider.get());
  }
}
