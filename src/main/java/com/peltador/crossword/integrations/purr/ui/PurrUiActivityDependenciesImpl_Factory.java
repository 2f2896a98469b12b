/*
 * Builds PurrUiActivityDependenciesImpl from an Application and a GDPRNavigationProvider. get
 * resolves the application first, then the navigation provider, and passes both to newInstance,
 * which calls the constructor. Every get builds a new object, and newInstance can be called
 * directly when both values are already at hand.
 */
package com.peltador.crossword.integrations.purr.ui;

import android.app.Application;

import com.peltador.crossword.integrations.purr.provider.GDPRNavigationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurrUiActivityDependenciesImpl_Factory implements Factory<PurrUiActivityDependenciesImpl> {
  private Provider<Application> applicationProvider;

  private Provider<GDPRNavigationProvider> navigationProviderProvider;

  public static PurrUiActivityDependenciesImpl newInstance(Application application,
      GDPRNavigationProvider navigationProvider) {
    return new PurrUiActivityDependenciesImpl(application, navigationProvider);
  }

  @Override
  public PurrUiActivityDependenciesImpl get() {
    return newInstance(applicationProvider.get(), navigationProviderProvider.get());
  }
}
