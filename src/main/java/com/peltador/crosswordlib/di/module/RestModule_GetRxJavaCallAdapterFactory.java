/*
 * Supplies Retrofit's RxJava2CallAdapterFactory by calling rxJava2CallAdapterFactory on the stored
 * RestModule.
 */
package com.peltador.crosswordlib.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RestModule_GetRxJavaCallAdapterFactory implements Factory<RxJava2CallAdapterFactory> {

  private RestModule module;

  public static RxJava2CallAdapterFactory getRxJavaCallAdapter(RestModule instance) {
    // The static accessor is named getRxJavaCallAdapter but reads the module method
    // rxJava2CallAdapterFactory. A null adapter factory throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.rxJava2CallAdapterFactory());
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return getRxJavaCallAdapter(module);
  }
}
