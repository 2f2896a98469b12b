/*
 * Dagger factory that builds an FCMProvider from the Application by calling
 * GamesPushClientModule.provideFCMProvider.
 */
package com.peltador.crossword.integrations.push.di;

import android.app.Application;

import com.peltador.android.internal.pushmessaging.fcmprovider.FCMProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesPushClientModule_ProvideFCMProviderFactory implements Factory<FCMProvider> {
  private GamesPushClientModule module;

  private Provider<Application> applicationProvider;

  public static FCMProvider provideFCMProvider(GamesPushClientModule gamesPushClientModule, Application application) {
    // A null from the module throws here instead of being handed to consumers such as the token
    // and message provider factories.
    return Preconditions.checkNotNullFromProvides(gamesPushClientModule.provideFCMProvider(application));
  }

  @Override
  public FCMProvider get() {
    return provideFCMProvider(module, applicationProvider.get());
  }
}
