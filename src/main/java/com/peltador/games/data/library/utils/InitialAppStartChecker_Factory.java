/*
 * Dagger factory for InitialAppStartChecker. create() only stores the AppPreferences and
 * FirstInstall providers, and nothing is resolved until get(), which reads both providers at that
 * moment and passes them to newInstance, which calls the checker's constructor.
 */
package com.peltador.games.data.library.utils;

import com.peltador.android.utils.AppPreferences;
import com.peltador.games.data.library.di.FirstInstall;

import dagger.internal.Provider;

public final class InitialAppStartChecker_Factory implements Provider {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FirstInstall> firstInstallProvider;

  private InitialAppStartChecker_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<FirstInstall> firstInstallProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.firstInstallProvider = firstInstallProvider;
  }

  @Override
  public InitialAppStartChecker get() {
    // Each call builds a new checker; whether its two dependencies are shared between checkers
    // depends on what the providers return.
    return newInstance(appPreferencesProvider.get(), firstInstallProvider.get());
  }

  public static InitialAppStartChecker_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FirstInstall> firstInstallProvider) {
    return new InitialAppStartChecker_Factory(appPreferencesProvider, firstInstallProvider);
  }

  public static InitialAppStartChecker newInstance(AppPreferences appPreferences,
      FirstInstall firstInstall) {
    return new InitialAppStartChecker(appPreferences, firstInstall);
  }
}
