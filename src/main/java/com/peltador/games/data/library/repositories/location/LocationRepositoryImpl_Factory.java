/*
 * Supplies LocationRepositoryImpl instances built from a CurrentLocationApi and a
 * SharedPreferences. create stores one provider for each input. Every get resolves both and hands
 * them to newInstance, which calls the constructor, so each get yields a new repository.
 */
package com.peltador.games.data.library.repositories.location;

import android.content.SharedPreferences;

import com.peltador.games.data.library.networking.api.CurrentLocationApi;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationRepositoryImpl_Factory implements Provider<LocationRepositoryImpl> {
  private final Provider<CurrentLocationApi> locationApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private LocationRepositoryImpl_Factory(Provider<CurrentLocationApi> locationApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.locationApiProvider = locationApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    // Java evaluates arguments left to right, so the location API is requested before the
    // preferences. If that first get throws, the preferences provider is never asked and no
    // repository is built.
    return newInstance(locationApiProvider.get(), sharedPreferencesProvider.get());
  }

  public static LocationRepositoryImpl_Factory create(
      Provider<CurrentLocationApi> locationApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocationRepositoryImpl_Factory(locationApiProvider, sharedPreferencesProvider);
  }

  public static LocationRepositoryImpl newInstance(CurrentLocationApi locationApi,
      SharedPreferences sharedPreferences) {
    return new LocationRepositoryImpl(locationApi, sharedPreferences);
  }
}
