/*
 * Supplies the String returned by FlavorModule.provideAFDevId, computed from the Application that
 * applicationProvider resolves on each get().
 */
package com.peltador.crosswordlib;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlavorModule_ProvideAFDevIdFactory implements Factory<String> {
  private FlavorModule module;

  private Provider<Application> applicationProvider;

  @Override
  public String get() {
    return proxyProvideAFDevId(module, applicationProvider.get());
  }

  public static String proxyProvideAFDevId(FlavorModule instance, Application application) {
    // The result passes through checkNotNullFromProvides, so a null from the module fails here
    // with a NullPointerException instead of being injected.
    return (String) Preconditions.checkNotNullFromProvides(instance.provideAFDevId(application));
  }
}
