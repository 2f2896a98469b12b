/*
 * Builds the TargetingServiceProvider from five inputs: the Application, a DataStore, the
 * NYTTargetingAPI, the NYTCookieProvider and a TargetingStore, each behind its own Provider. The
 * constructor keeps the module and all five providers without calling any of them. get() resolves
 * them in field order and passes them to the static provideTargetingServiceProvider, which asks
 * the module for the service provider and returns it after Preconditions.d. The targeting API and
 * cookie provider are therefore only built when this binding is first requested, not when the
 * factory is wired.
 */
package com.peltador.android.subauth.common.di;

import android.app.Application;

import androidx.datastore.core.DataStore;

import com.peltador.android.subauth.common.features.targeting.TargetingStore;
import com.peltador.android.subauth.common.network.apis.NYTTargetingAPI;
import com.peltador.android.subauth.common.providers.TargetingServiceProvider;
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthModule_ProvideTargetingServiceProviderFactory implements Factory<TargetingServiceProvider> {
  private final SubauthModule module;

  /**
   * Resolved on each get() like the other fields, even though the Application is a single
   * process-wide object in Android.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<NYTTargetingAPI> nytTargetingAPIProvider;

  private final Provider<NYTCookieProvider> nytCookieProviderProvider;

  /**
   * Queried last in get(), after the cookie provider, because it is the final argument.
   */
  private final Provider<TargetingStore> targetingStoreProvider;

  public SubauthModule_ProvideTargetingServiceProviderFactory(SubauthModule module,
      Provider<Application> applicationProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<NYTTargetingAPI> nytTargetingAPIProvider,
      Provider<NYTCookieProvider> nytCookieProviderProvider,
      Provider<TargetingStore> targetingStoreProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.nytTargetingAPIProvider = nytTargetingAPIProvider;
    this.nytCookieProviderProvider = nytCookieProviderProvider;
    this.targetingStoreProvider = targetingStoreProvider;
  }

  @Override
  public TargetingServiceProvider get() {
    // Left-to-right order: application, data store, targeting API, cookie provider, targeting
    // store. If any provider throws, the later ones are not queried and the module call does not
    // happen. No result is kept, so a second get() repeats the whole sequence.
    return provideTargetingServiceProvider(module, applicationProvider.get(), dataStoreProvider.get(), nytTargetingAPIProvider.get(), nytCookieProviderProvider.get(), targetingStoreProvider.get());
  }

  public static SubauthModule_ProvideTargetingServiceProviderFactory create(SubauthModule module,
      Provider<Application> applicationProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<NYTTargetingAPI> nytTargetingAPIProvider,
      Provider<NYTCookieProvider> nytCookieProviderProvider,
      Provider<TargetingStore> targetingStoreProvider) {
    return new SubauthModule_ProvideTargetingServiceProviderFactory(module, applicationProvider, dataStoreProvider, nytTargetingAPIProvider, nytCookieProviderProvider, targetingStoreProvider);
  }

  /**
   * Static entry for callers holding all five inputs. They reach the module in this order and are
   * not changed here.
   */
  public static TargetingServiceProvider provideTargetingServiceProvider(SubauthModule instance,
      Application application, DataStore dataStore, NYTTargetingAPI nytTargetingAPI,
      NYTCookieProvider nytCookieProvider, TargetingStore targetingStore) {
    return Preconditions.d(instance.provideTargetingServiceProvider(application, dataStore, nytTargetingAPI, nytCookieProvider, targetingStore));
  }
}
