/*
 * Supplies an OkHttp Interceptor to the Dagger graph by passing an EmbraceIdentifierInterceptor to
 * HttpModule.provideEmbraceHeaderInterceptor. Each get() takes the dependency from its provider
 * and then calls the static helper, so the module method runs again every time the interceptor is
 * requested.
 */
package com.peltador.crossword.data.library.di;

import com.peltador.crossword.data.library.networking.interceptors.EmbraceIdentifierInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HttpModule_ProvideEmbraceHeaderInterceptorFactory implements Factory<Interceptor> {
  private final HttpModule module;

  /**
   * This provider is read only inside get() and not at construction, so the factory can be built
   * before the interceptor's own dependencies exist.
   */
  private final Provider<EmbraceIdentifierInterceptor> embraceIdentifierInterceptorProvider;

  public HttpModule_ProvideEmbraceHeaderInterceptorFactory(HttpModule module,
      Provider<EmbraceIdentifierInterceptor> embraceIdentifierInterceptorProvider) {
    this.module = module;
    this.embraceIdentifierInterceptorProvider = embraceIdentifierInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    return provideEmbraceHeaderInterceptor(module, embraceIdentifierInterceptorProvider.get());
  }

  public static HttpModule_ProvideEmbraceHeaderInterceptorFactory create(HttpModule module,
      Provider<EmbraceIdentifierInterceptor> embraceIdentifierInterceptorProvider) {
    return new HttpModule_ProvideEmbraceHeaderInterceptorFactory(module, embraceIdentifierInterceptorProvider);
  }

  public static Interceptor provideEmbraceHeaderInterceptor(HttpModule instance,
      EmbraceIdentifierInterceptor embraceIdentifierInterceptor) {
    // Throws NullPointerException if the module method returns null, so a null interceptor never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideEmbraceHeaderInterceptor(embraceIdentifierInterceptor));
  }
}
