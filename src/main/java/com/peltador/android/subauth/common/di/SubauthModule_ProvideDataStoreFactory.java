/*
 * Dagger factory that yields the preferences DataStore by asking the module's provideDataStore for
 * one built from the Application. The Application is pulled from its provider inside get(), so the
 * factory can be created before any Application is resolved.
 */
package com.peltador.android.subauth.common.di;

import android.app.Application;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubauthModule_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final SubauthModule module;

  private final Provider<Application> applicationProvider;

  public SubauthModule_ProvideDataStoreFactory(SubauthModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return proxyProvideDataStore(module, applicationProvider.get());
  }

  public static SubauthModule_ProvideDataStoreFactory create(SubauthModule module,
      Provider<Application> applicationProvider) {
    return new SubauthModule_ProvideDataStoreFactory(module, applicationProvider);
  }

  // Declared with a raw DataStore return type, while get() returns DataStore<Preferences>; the
  // return in get() relies on the unchecked conversion that the class-level suppression covers.
  public static DataStore proxyProvideDataStore(SubauthModule instance, Application application) {
    return Preconditions.d(instance.provideDataStore(application));
  }
}
