/*
 * Only null-checks the module and the database manager; nothing is created or returned.
 */
package com.peltador.android.subauth.core.di;

import com.peltador.android.subauth.core.database.DatabaseManager;

import dagger.internal.Provider;

public abstract class SubauthDataModule_ProvideUserDataDatabaseProviderFactory implements Provider {
  public static void provideUserDataDatabaseProvider(SubauthDataModule instance,
      DatabaseManager databaseManager) {
    instance.getClass();
    databaseManager.getClass();
  }
}
