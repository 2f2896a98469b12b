/*
 * Builds KeyPreviewDelegate objects from two providers, one for a KeyPreviewHelper and one for an
 * ActivityPerformanceTracer. create() only wraps the providers and queries neither. Each get()
 * draws one value from each provider and passes them, helper first, to newInstance(), which calls
 * the constructor.
 */
package com.peltador.crosswordlib.view.keyboard;

import com.peltador.crosswordlib.ActivityPerformanceTracer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class KeyPreviewDelegate_Factory implements Factory<KeyPreviewDelegate> {
  private Provider helperProvider;

  private Provider tracerProvider;

  public KeyPreviewDelegate_Factory(Provider helperProvider, Provider tracerProvider) {
    this.helperProvider = helperProvider;
    this.tracerProvider = tracerProvider;
  }

  public static KeyPreviewDelegate_Factory create(Provider helperProvider,
      Provider tracerProvider) {
    return new KeyPreviewDelegate_Factory(helperProvider, tracerProvider);
  }

  @Override
  public KeyPreviewDelegate get() {
    // Each call builds a new delegate; whether helper and tracer are shared between delegates
    // depends only on what the providers return.
    return newInstance((KeyPreviewHelper)helperProvider.get(), (ActivityPerformanceTracer)tracerProvider.get());
  }

  public static KeyPreviewDelegate newInstance(KeyPreviewHelper helper,
      ActivityPerformanceTracer tracer) {
    return new KeyPreviewDelegate(helper, tracer);
  }
}
