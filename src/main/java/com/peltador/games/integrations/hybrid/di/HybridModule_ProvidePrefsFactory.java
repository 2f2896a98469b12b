/*
 * Returns the application's default SharedPreferences from AndroidX PreferenceManager; repeated
 * calls with the same Application read and write the same preferences file, though each call
 * repeats the lookup.
 */
package com.peltador.games.integrations.hybrid.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import dagger.internal.Provider;

public abstract class HybridModule_ProvidePrefsFactory implements Provider<SharedPreferences> {
  public static SharedPreferences providePrefs(HybridModule hybridModule, Application app) {
    hybridModule.getClass();
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(app);
    return sharedPreferences;
  }
}
