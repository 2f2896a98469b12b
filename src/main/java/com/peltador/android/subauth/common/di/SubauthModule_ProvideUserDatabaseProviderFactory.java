/*
 * Creates the UserDatabaseProvider from a DatabaseManager obtained through an injected Provider.
 * get() resolves the manager and passes it with the stored module to the static
 * provideUserDatabaseProvider, which returns the module's result after Preconditions.d.
 */
package com.peltador.android.subauth.common.di;

import com.peltador.android.subauth.common.database.DatabaseManager;
import com.peltador.android.subauth.common.providers.database.UserDatabaseProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthModule_ProvideUserDatabaseProviderFactory implements Factory<UserDatabaseProvider> {
  private final SubauthModule module;

  /**
   * Resolved per get(), so the manager handed to the module is whatever this provider yields at
   * that moment.
   */
  private final Provider<DatabaseManager> databaseManagerProvider;

  public SubauthModule_ProvideUserDatabaseProviderFactory(SubauthModule module,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.module = module;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public UserDatabaseProvider get() {
    // Nothing is cached: each call fetches a manager and invokes the module method again.
    return provideUserDatabaseProvider(module, databaseManagerProvider.get());
  }

  public static SubauthModule_ProvideUserDatabaseProviderFactory create(SubauthModule module,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new SubauthModule_ProvideUserDatabaseProviderFactory(module, databaseManagerProvider);
  }

  /**
   * Static route for callers that already hold a DatabaseManager; it is forwarded to the module as
   * given.
   */
  public static UserDatabaseProvider provideUserDatabaseProvider(SubauthModule instance,
      DatabaseManager databaseManager) {
    return Preconditions.d(instance.provideUserDatabaseProvider(databaseManager));
  }
}
