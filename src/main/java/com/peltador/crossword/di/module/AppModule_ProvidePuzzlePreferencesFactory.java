/*
 * Supplies CrosswordPuzzlePreferences for injection by taking four dependencies from their
 * providers and passing them to AppModule.providePuzzlePreferences. The providers are stored at
 * construction and read only in get(), so nothing is resolved until a preferences instance is
 * requested.
 */
package com.peltador.crossword.di.module;

import android.app.Application;

import com.peltador.android.io.DeviceConfig;
import com.peltador.android.utils.AppPreferences;
import com.peltador.crossword.models.CrosswordPuzzlePreferences;
import com.peltador.crossword.models.UUIDGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePuzzlePreferencesFactory implements Factory<CrosswordPuzzlePreferences> {
  private final AppModule module;
  private final Provider<AppPreferences> prefsProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<DeviceConfig> deviceConfigProvider;
  private final Provider<UUIDGenerator> generatorProvider;

  /**
   * The asserts run only when Java assertions are enabled. When they are off, a null provider is
   * stored as is and fails with NullPointerException on the first get().
   */
  public AppModule_ProvidePuzzlePreferencesFactory(AppModule module, Provider<AppPreferences> prefsProvider, Provider<Application> applicationProvider, Provider<DeviceConfig> deviceConfigProvider, Provider<UUIDGenerator> generatorProvider) {  
    assert module != null;
    this.module = module;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert deviceConfigProvider != null;
    this.deviceConfigProvider = deviceConfigProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override 
  public CrosswordPuzzlePreferences get() {  
    // On every get(), the providers are called in argument order: prefs, application, device
    // config, then UUID generator. A null result from the module is rejected with
    // NullPointerException.
    return Preconditions.checkNotNull(module.providePuzzlePreferences(prefsProvider.get(), applicationProvider.get(), deviceConfigProvider.get(), generatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that takes the same five collaborators as the constructor, in the same
   * order.
   */
  public static Factory<CrosswordPuzzlePreferences> create(AppModule module, Provider<AppPreferences> prefsProvider, Provider<Application> applicationProvider, Provider<DeviceConfig> deviceConfigProvider, Provider<UUIDGenerator> generatorProvider) {  
    return new AppModule_ProvidePuzzlePreferencesFactory(module, prefsProvider, applicationProvider, deviceConfigProvider, generatorProvider);
  }
}
