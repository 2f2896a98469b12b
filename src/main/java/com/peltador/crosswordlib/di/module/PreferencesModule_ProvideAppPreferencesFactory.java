/*
 * Creates AppPreferences from the Application by calling provideAppPreferences on the stored
 * PreferencesModule. get resolves the application provider each time and goes through the static
 * method, which throws NullPointerException on a null result.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Application;

import com.peltador.android.utils.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PreferencesModule_ProvideAppPreferencesFactory implements Factory<AppPreferences> {

  private PreferencesModule module;

  private Provider<Application> applicationProvider;

  public static AppPreferences provideAppPreferences(
      PreferencesModule instance, Application application) {
    // Other factories in this package take AppPreferences as input, for puzzle preferences and for
    // the ratings dialog state.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferences(application));
  }

  @Override
  public AppPreferences get() {
    return provideAppPreferences(module, applicationProvider.get());
  }
}
