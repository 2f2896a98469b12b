/*
 * Creates the PurchaseDatabaseProvider from a DatabaseManager obtained through an injected
 * Provider. The module and the provider are stored at construction. get() resolves the manager and
 * passes it to the static providePurchaseDatabaseProvider, which calls the module and returns the
 * result after Preconditions.d.
 */
package com.peltador.android.subauth.common.di;

import com.peltador.android.subauth.common.database.DatabaseManager;
import com.peltador.android.subauth.common.providers.database.PurchaseDatabaseProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthModule_ProvidePurchaseDatabaseProviderFactory implements Factory<PurchaseDatabaseProvider> {
  private final SubauthModule module;

  /**
   * Resolved only inside get(), so building this factory does not open or build the database
   * manager.
   */
  private final Provider<DatabaseManager> databaseManagerProvider;

  public SubauthModule_ProvidePurchaseDatabaseProviderFactory(SubauthModule module,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.module = module;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public PurchaseDatabaseProvider get() {
    // A fresh call on every get(): the manager provider is asked again and the module method runs
    // again, with no caching here.
    return providePurchaseDatabaseProvider(module, databaseManagerProvider.get());
  }

  public static SubauthModule_ProvidePurchaseDatabaseProviderFactory create(SubauthModule module,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new SubauthModule_ProvidePurchaseDatabaseProviderFactory(module, databaseManagerProvider);
  }

  /**
   * Static so a caller holding a DatabaseManager can get a purchase provider without a factory.
   * The manager is forwarded to the module unchanged.
   */
  public static PurchaseDatabaseProvider providePurchaseDatabaseProvider(SubauthModule instance,
      DatabaseManager databaseManager) {
    return Preconditions.d(instance.providePurchaseDatabaseProvider(databaseManager));
  }
}
