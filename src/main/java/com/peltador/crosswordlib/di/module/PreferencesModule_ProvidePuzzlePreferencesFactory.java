/*
 * Builds CrosswordPuzzlePreferences from AppPreferences, the Application, a DeviceConfig and a
 * UUIDGenerator via the module's providePuzzlePreferences. get resolves the four providers in that
 * order on every call and passes them, with the stored module, to the static method. The static
 * method does the same wiring for callers that already hold all four values, and it throws
 * NullPointerException if the module returns null.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Application;

import com.peltador.android.utils.AppPreferences;
import com.peltador.games.base.utils.DeviceConfig;
import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.games.data.library.utils.UUIDGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PreferencesModule_ProvidePuzzlePreferencesFactory implements Factory<CrosswordPuzzlePreferences> {

  private PreferencesModule module;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<Application> applicationProvider;

  private Provider<DeviceConfig> deviceConfigProvider;

  private Provider<UUIDGenerator> uuidGeneratorProvider;

  public static CrosswordPuzzlePreferences providePuzzlePreferences(
      PreferencesModule instance, AppPreferences appPreferences, Application application,
      DeviceConfig deviceConfig, UUIDGenerator uuidGenerator) {
    return Preconditions.checkNotNullFromProvides(instance.providePuzzlePreferences(appPreferences, application, deviceConfig, uuidGenerator));
  }

  @Override
  public CrosswordPuzzlePreferences get() {
    // All arguments are evaluated before the call, so a provider that throws stops the whole call
    // before the module method runs.
    return providePuzzlePreferences(module, appPreferencesProvider.get(), applicationProvider.get(), deviceConfigProvider.get(), uuidGeneratorProvider.get());
  }
}
