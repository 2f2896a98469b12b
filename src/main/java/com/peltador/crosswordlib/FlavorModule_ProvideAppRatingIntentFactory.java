/*
 * Supplies an Android Intent built by FlavorModule.provideAppRatingIntent from the Application.
 * get() resolves the Application and delegates through the static proxy.
 */
package com.peltador.crosswordlib;

import android.app.Application;
import android.content.Intent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlavorModule_ProvideAppRatingIntentFactory implements Factory<Intent> {
  private FlavorModule module;

  private Provider<Application> applicationProvider;

  @Override
  public Intent get() {
    return proxyProvideAppRatingIntent(module, applicationProvider.get());
  }

  public static Intent proxyProvideAppRatingIntent(FlavorModule instance, Application application) {
    // checkNotNullFromProvides rejects a null Intent with a NullPointerException; the cast returns
    // the checked Object to the Intent type.
    return (Intent) Preconditions.checkNotNullFromProvides(instance.provideAppRatingIntent(application));
  }
}
