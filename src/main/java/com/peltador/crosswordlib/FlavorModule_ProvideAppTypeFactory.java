/*
 * Supplies the app-type String: get() fetches the Application from applicationProvider and passes
 * it, together with the FlavorModule, to the static provideAppType.
 */
package com.peltador.crosswordlib;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FlavorModule_ProvideAppTypeFactory implements Factory<String> {
  private FlavorModule module;

  private Provider applicationProvider;

  @Override
  public String get() {
    return provideAppType(module, (Application) applicationProvider.get());
  }

  public static String provideAppType(FlavorModule instance, Application application) {
    // checkNotNullFromProvides throws if the module returns null, so consumers of this factory
    // never receive a null app type.
    return (String) Preconditions.checkNotNullFromProvides(instance.provideAppType(application));
  }
}
