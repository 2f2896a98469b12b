/*
 * Creates a new Retrofit.Builder on every call. It stores a wrapper holding the Lazy OkHttp client
 * in the builder's field a and adds MoshiConverterFactory.c(). Each caller gets a separate
 * builder, which it can point at its own URL.
 */
package com.peltador.android.internal.pushmessaging.di;

import dagger.Lazy;
import dagger.internal.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public abstract class PushMessagingModule_ProvideRetrofitBuilderFactory implements Provider {
   public static Retrofit.Builder provideRetrofitBuilder(PushMessagingModule module, Lazy okHttpClient) {
      okHttpClient.getClass();
      Retrofit.Builder builder = new Retrofit.Builder();
      builder.a = new PushMessagingModule$provideRetrofitBuilder$1(okHttpClient);
      builder.a(MoshiConverterFactory.c());
      return builder;
   }
}
