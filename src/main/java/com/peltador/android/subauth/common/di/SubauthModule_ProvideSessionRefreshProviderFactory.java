/*
 * Builds the SessionRefreshProvider from four inputs: the NYTSubauthPollAPI, the
 * NYTCookieProvider, a DataStore and a Moshi instance. Each input comes through its own Provider,
 * held from construction. get() resolves all four in field order and hands them to the static
 * provideSessionRefreshProvider, which calls the module and returns the result after
 * Preconditions.d. Because nothing is resolved until get(), merely wiring this factory does not
 * build the poll API or cookie provider behind it.
 */
package com.peltador.android.subauth.common.di;

import androidx.datastore.core.DataStore;

import com.peltador.android.subauth.common.network.apis.NYTSubauthPollAPI;
import com.peltador.android.subauth.common.providers.SessionRefreshProvider;
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthModule_ProvideSessionRefreshProviderFactory implements Factory<SessionRefreshProvider> {
  private final SubauthModule module;

  /**
   * Resolved on every get(); the poll API it returns comes from whatever binding backs this
   * provider.
   */
  private final Provider<NYTSubauthPollAPI> nytSubauthPollAPIProvider;

  /**
   * Also resolved on every get(), so the cookie provider's own dependencies are fetched at that
   * moment.
   */
  private final Provider<NYTCookieProvider> nytCookieProviderProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<Moshi> moshiProvider;

  public SubauthModule_ProvideSessionRefreshProviderFactory(SubauthModule module,
      Provider<NYTSubauthPollAPI> nytSubauthPollAPIProvider,
      Provider<NYTCookieProvider> nytCookieProviderProvider,
      Provider<DataStore> dataStoreProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.nytSubauthPollAPIProvider = nytSubauthPollAPIProvider;
    this.nytCookieProviderProvider = nytCookieProviderProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SessionRefreshProvider get() {
    // Evaluation is strictly left to right: poll API, cookie provider, data store, then Moshi. If
    // any of these throws, the later providers are not queried and the module method is skipped.
    return provideSessionRefreshProvider(module, nytSubauthPollAPIProvider.get(), nytCookieProviderProvider.get(), dataStoreProvider.get(), moshiProvider.get());
  }

  public static SubauthModule_ProvideSessionRefreshProviderFactory create(SubauthModule module,
      Provider<NYTSubauthPollAPI> nytSubauthPollAPIProvider,
      Provider<NYTCookieProvider> nytCookieProviderProvider,
      Provider<DataStore> dataStoreProvider, Provider<Moshi> moshiProvider) {
    return new SubauthModule_ProvideSessionRefreshProviderFactory(module, nytSubauthPollAPIProvider, nytCookieProviderProvider, dataStoreProvider, moshiProvider);
  }

  /**
   * Static form for callers holding all four inputs. They reach the module in the same order and
   * are not altered here.
   */
  public static SessionRefreshProvider provideSessionRefreshProvider(SubauthModule instance,
      NYTSubauthPollAPI nytSubauthPollAPI, NYTCookieProvider nytCookieProvider,
      DataStore dataStore, Moshi moshi) {
    return Preconditions.d(instance.provideSessionRefreshProvider(nytSubauthPollAPI, nytCookieProvider, dataStore, moshi));
  }
}
