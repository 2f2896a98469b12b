/*
 * Supplies a LireEmailSupportRequestProvider built by GamesCoreSubauthModule from the Android
 * Application. get() resolves the Application and hands it, with the module, to the static method,
 * which makes the module call and null-checks the result.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Application;

import com.peltador.crossword.integrations.subauth.provider.LireEmailSupportRequestProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GamesCoreSubauthModule_ProvidesLireEmailSupportRequestProviderFactory implements Factory<LireEmailSupportRequestProvider> {
  private final GamesCoreSubauthModule module;

  private final Provider<Application> applicationProvider;

  public GamesCoreSubauthModule_ProvidesLireEmailSupportRequestProviderFactory(
      GamesCoreSubauthModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LireEmailSupportRequestProvider get() {
    return providesLireEmailSupportRequestProvider(module, applicationProvider.get());
  }

  public static LireEmailSupportRequestProvider providesLireEmailSupportRequestProvider(
      GamesCoreSubauthModule instance, Application application) {
    // A null from provideLireEmailSupportRequestProvider raises a NullPointerException here rather
    // than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLireEmailSupportRequestProvider(application));
  }
}
