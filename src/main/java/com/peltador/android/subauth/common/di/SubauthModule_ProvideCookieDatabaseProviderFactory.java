/*
 * Dagger factory that builds a CookieDatabaseProvider from the DatabaseManager its provider
 * supplies, using the module's provideCookieDatabaseProvider. The constructor only stores the
 * module and the provider. The manager is fetched inside get(), so each get() call asks the
 * provider again and passes that result to the module.
 */
package com.peltador.android.subauth.common.di;

import com.peltador.android.subauth.common.database.DatabaseManager;
import com.peltador.android.subauth.common.providers.database.CookieDatabaseProvider;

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
public final class SubauthModule_ProvideCookieDatabaseProviderFactory implements Factory<CookieDatabaseProvider> {
  private final SubauthModule module;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public SubauthModule_ProvideCookieDatabaseProviderFactory(SubauthModule module,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.module = module;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public CookieDatabaseProvider get() {
    return proxyProvideCookieDatabaseProvider(module, databaseManagerProvider.get());
  }

  // This static creation point is used by the component; it stores the manager provider without
  // calling it.
  public static SubauthModule_ProvideCookieDatabaseProviderFactory create(SubauthModule module,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new SubauthModule_ProvideCookieDatabaseProviderFactory(module, databaseManagerProvider);
  }

  public static CookieDatabaseProvider proxyProvideCookieDatabaseProvider(SubauthModule instance,
      DatabaseManager databaseManager) {
    return Preconditions.d(instance.provideCookieDatabaseProvider(databaseManager));
  }
}
