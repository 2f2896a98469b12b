/*
 * Builds an AbraOverrideManager from app preferences and a Gson instance. get() reads both
 * providers on each call and forwards them, in that order, to newInstance, which calls the
 * constructor.
 */
package com.peltador.crossword.integrations.abra;

import com.google.gson.Gson;
import com.peltador.android.utils.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbraOverrideManager_Factory implements Factory<AbraOverrideManager> {

  private Provider<AppPreferences> preferencesProvider;

  private Provider<Gson> gsonProvider;

  public AbraOverrideManager_Factory(Provider<AppPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AbraOverrideManager get() {
    // No caching happens here; a single shared manager can only come from how this factory's
    // providers are bound.
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  public static AbraOverrideManager newInstance(AppPreferences preferences, Gson gson) {
    return new AbraOverrideManager(preferences, gson);
  }
}
