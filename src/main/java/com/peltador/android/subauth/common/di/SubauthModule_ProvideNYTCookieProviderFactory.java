/*
 * Builds an NYTCookieProvider from a DatabaseManager, a DataStore and a
 * MigrationStatusUpdateProvider, each drawn from its own Provider. The constructor only stores the
 * module and the three providers, so no dependency is resolved until get() runs. get() pulls one
 * value from each provider and hands them to the static provideNYTCookieProvider. That method
 * calls the module and returns the result after passing it through Preconditions.d.
 */
package com.peltador.android.subauth.common.di;

import androidx.datastore.core.DataStore;

import com.peltador.android.subauth.common.database.DatabaseManager;
import com.peltador.android.subauth.common.providers.MigrationStatusUpdateProvider;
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
public final class SubauthModule_ProvideNYTCookieProviderFactory implements Factory<NYTCookieProvider> {
  private final SubauthModule module;

  /**
   * Queried again on every get(), so the provider's own binding decides whether the same manager
   * is reused across cookie providers.
   */
  private final Provider<DatabaseManager> databaseManagerProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<MigrationStatusUpdateProvider> migrationStatusUpdateProviderProvider;

  public SubauthModule_ProvideNYTCookieProviderFactory(SubauthModule module,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<MigrationStatusUpdateProvider> migrationStatusUpdateProviderProvider) {
    this.module = module;
    this.databaseManagerProvider = databaseManagerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.migrationStatusUpdateProviderProvider = migrationStatusUpdateProviderProvider;
  }

  @Override
  public NYTCookieProvider get() {
    // Java evaluates arguments left to right, so the database manager is fetched first, then the
    // data store, then the migration provider. An exception from any of them means the module
    // method never runs.
    return provideNYTCookieProvider(module, databaseManagerProvider.get(), dataStoreProvider.get(), migrationStatusUpdateProviderProvider.get());
  }

  public static SubauthModule_ProvideNYTCookieProviderFactory create(SubauthModule module,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<MigrationStatusUpdateProvider> migrationStatusUpdateProviderProvider) {
    return new SubauthModule_ProvideNYTCookieProviderFactory(module, databaseManagerProvider, dataStoreProvider, migrationStatusUpdateProviderProvider);
  }

  /**
   * Being static, this lets wiring code build a cookie provider from values already in hand,
   * without a factory object. The arguments reach the module in the order they arrive.
   */
  public static NYTCookieProvider provideNYTCookieProvider(SubauthModule instance,
      DatabaseManager databaseManager, DataStore dataStore,
      MigrationStatusUpdateProvider migrationStatusUpdateProvider) {
    return Preconditions.d(instance.provideNYTCookieProvider(databaseManager, dataStore, migrationStatusUpdateProvider));
  }
}
