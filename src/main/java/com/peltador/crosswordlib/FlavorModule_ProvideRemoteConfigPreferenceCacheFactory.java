/*
 * Supplies a DataStore of Preferences for remote-config caching: get() gets the Application from
 * applicationProvider, and the static provideRemoteConfigPreferenceCache obtains the store from
 * the FlavorModule.
 */
package com.peltador.crosswordlib;

import android.app.Application;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FlavorModule_ProvideRemoteConfigPreferenceCacheFactory implements Factory<DataStore<Preferences>> {
  private FlavorModule module;

  private Provider applicationProvider;

  @Override
  public DataStore get() {
    return provideRemoteConfigPreferenceCache(module, (Application) applicationProvider.get());
  }

  public static DataStore provideRemoteConfigPreferenceCache(FlavorModule instance,
      Application application) {
    // Returned as a raw DataStore with no null check; since this factory keeps nothing, whether
    // each call yields a new store or a shared one is up to the module.
    return instance.provideRemoteConfigPreferenceCache(application);
  }
}
