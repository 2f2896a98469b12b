/*
 * Produces an OkHttp Interceptor by pulling the Application from its provider and passing it to
 * HttpModule.provideLoggingInterceptor, with a null result rejected.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Application;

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
public final class HttpModule_ProvideLoggingInterceptorFactory implements Factory<Interceptor> {
  private HttpModule module;

  /**
   * Raw-typed; its value is cast to Application in get, so a mismatch shows up as
   * ClassCastException there.
   */
  private Provider applicationProvider;

  public HttpModule_ProvideLoggingInterceptorFactory(HttpModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static Interceptor proxyProvideLoggingInterceptor(HttpModule instance,
      Application application) {
    // A null return from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor(application));
  }

  @Override
  public Interceptor get() {
    // No caching here; each call asks the provider again and calls the module afresh.
    return proxyProvideLoggingInterceptor(module, (Application) applicationProvider.get());
  }
}
