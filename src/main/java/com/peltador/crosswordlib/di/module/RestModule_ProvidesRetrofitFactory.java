/*
 * Supplies a Retrofit.Builder assembled by RestModule.providesRetrofit from a Gson converter
 * factory, an RxJava2 call adapter factory, the project's string and buffered-source converter
 * factories, and an HTTP client passed as a Lazy. get() pulls each factory from its provider in
 * parameter order, wraps lazyProvider with DoubleCheck.a, and passes everything with the module to
 * the static helper, which null-checks the module's result.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crosswordlib.util.BufferedSourceConverterFactory;
import com.peltador.crosswordlib.util.ToStringConverterFactory;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RestModule_ProvidesRetrofitFactory implements Factory<Retrofit.Builder> {
  private RestModule module;

  private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  private Provider<ToStringConverterFactory> toStringConverterFactoryProvider;

  private Provider<BufferedSourceConverterFactory> bufferedSourceConverterFactoryProvider;

  /**
   * A raw Provider, unlike the typed fields above; its only use is being passed to DoubleCheck.a
   * in get().
   */
  private Provider lazyProvider;

  /**
   * Usable without a factory instance; each parameter is passed straight through to
   * providesRetrofit in the same position, so the two parameter lists must stay aligned.
   */
  public static Retrofit.Builder provideRetrofitBuilder(
      RestModule instance,
      GsonConverterFactory gsonConverterFactory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory,
      ToStringConverterFactory toStringConverterFactory,
      BufferedSourceConverterFactory bufferedSourceConverterFactory,
      Lazy okHttpClientLazy) {

    // If providesRetrofit returns null, checkNotNullFromProvides throws, so callers never receive
    // a null builder.
    return Preconditions.checkNotNullFromProvides(
        instance.providesRetrofit(
            gsonConverterFactory,
            rxJava2CallAdapterFactory,
            toStringConverterFactory,
            bufferedSourceConverterFactory,
            okHttpClientLazy));
  }

  @Override
  public Retrofit.Builder get() {
    // The four factory providers are resolved eagerly here, in declaration order, before the
    // module method runs.
    return provideRetrofitBuilder(
        this.module,
        gsonConverterFactoryProvider.get(),
        rxJava2CallAdapterFactoryProvider.get(),
        toStringConverterFactoryProvider.get(),
        bufferedSourceConverterFactoryProvider.get(),
        DoubleCheck.a(lazyProvider));
  }
}
