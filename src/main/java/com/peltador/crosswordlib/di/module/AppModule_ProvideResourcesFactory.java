/*
 * Supplies Android Resources by passing the Application from its provider into
 * AppModule.provideResources.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private AppModule module;

  private Provider<Application> applicationProvider;

  @Override
  public Resources get() {
    // Each get() looks up the Application and calls the module again, because this factory keeps
    // nothing between calls.
    return proxyProvideResources(module, applicationProvider.get());
  }

  public static Resources proxyProvideResources(AppModule instance, Application application) {
    // A null from provideResources surfaces here as a NullPointerException, not later where the
    // value is used.
    return (Resources) Preconditions.checkNotNullFromProvides(instance.provideResources(application));
  }
}
