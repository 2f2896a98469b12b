/*
 * Dagger factory that builds an EntitlementDatabaseProvider from a DatabaseManager by calling the
 * module's provideEntitlementDatabaseProvider. It has the same shape as the cookie database
 * factory: it stores the module and the manager provider at creation, resolves the manager on each
 * get(), and passes the module's result through Preconditions.d.
 */
package com.peltador.android.subauth.common.di;

import com.peltador.android.subauth.common.database.DatabaseManager;
import com.peltador.android.subauth.common.providers.database.EntitlementDatabaseProvider;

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
public final class SubauthModule_ProvideEntitlementDatabaseProviderFactory implements Factory<EntitlementDatabaseProvider> {
  private final SubauthModule module;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public SubauthModule_ProvideEntitlementDatabaseProviderFactory(SubauthModule module,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.module = module;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  // The manager is resolved here on every call, which lets the component hand this same manager
  // provider to this factory and to the other database factories.
  @Override
  public EntitlementDatabaseProvider get() {
    return proxyProvideEntitlementDatabaseProvider(module, databaseManagerProvider.get());
  }

  public static SubauthModule_ProvideEntitlementDatabaseProviderFactory create(
      SubauthModule module, Provider<DatabaseManager> databaseManagerProvider) {
    return new SubauthModule_ProvideEntitlementDatabaseProviderFactory(module, databaseManagerProvider);
  }

  public static EntitlementDatabaseProvider proxyProvideEntitlementDatabaseProvider(
      SubauthModule instance, DatabaseManager databaseManager) {
    return Preconditions.d(instance.provideEntitlementDatabaseProvider(databaseManager));
  }
}
