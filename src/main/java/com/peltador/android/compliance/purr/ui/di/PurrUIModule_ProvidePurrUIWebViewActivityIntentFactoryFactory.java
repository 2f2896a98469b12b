/*
 * Provides a Kotlin Function1 from String to Intent that PurrUIModule builds from the Application.
 * get() fetches the Application from its provider, and the static
 * providePurrUIWebViewActivityIntentFactory hands it to the module and returns the module's
 * function after Preconditions.d. The binding is a function rather than an Intent, so callers can
 * build Intents later from whatever String they pass.
 */
package com.peltador.android.compliance.purr.ui.di;

import android.app.Application;
import android.content.Intent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurrUIModule_ProvidePurrUIWebViewActivityIntentFactoryFactory implements Factory<Function1<String, Intent>> {
  private final PurrUIModule module;

  private final Provider<Application> applicationProvider;

  public PurrUIModule_ProvidePurrUIWebViewActivityIntentFactoryFactory(PurrUIModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Function1<String, Intent> get() {
    // The Application is resolved again on each get(), and each call returns whatever function the
    // module builds for that Application.
    return providePurrUIWebViewActivityIntentFactory(module, applicationProvider.get());
  }

  public static Function1<String, Intent> providePurrUIWebViewActivityIntentFactory(
      PurrUIModule instance, Application application) {
    return Preconditions.d(instance.providePurrUIWebViewActivityIntentFactory(application));
  }
}
