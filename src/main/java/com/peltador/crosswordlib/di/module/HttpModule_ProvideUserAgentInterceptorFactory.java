/*
 * Creates an OkHttp Interceptor from the AppConfig its provider returns, via
 * HttpModule.provideUserAgentInterceptor, rejecting a null result.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.games.base.AppConfig;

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
public final class HttpModule_ProvideUserAgentInterceptorFactory implements Factory<Interceptor> {
  private HttpModule module;

  /**
   * Raw-typed; get casts its value to AppConfig, so a provider of another type fails there.
   */
  private Provider configProvider;

  public HttpModule_ProvideUserAgentInterceptorFactory(HttpModule module,
      Provider<AppConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static Interceptor proxyProvideUserAgentInterceptor(HttpModule instance,
      AppConfig config) {
    // The module's return value must be non-null, or checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgentInterceptor(config));
  }

  @Override
  public Interceptor get() {
    // Each call fetches the config again and builds a new result through the module.
    return proxyProvideUserAgentInterceptor(module, (AppConfig) configProvider.get());
  }
}
