/*
 * Produces the DatabaseManager from a SubauthDatabase obtained through an injected Provider. get()
 * resolves the database and passes it with the module to the static provideSubauthDatabaseManager.
 * That method returns the module's result after Preconditions.d.
 */
package com.peltador.android.subauth.common.di;

import com.peltador.android.subauth.common.database.DatabaseManager;
import com.peltador.android.subauth.common.database.SubauthDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthModule_ProvideSubauthDatabaseManagerFactory implements Factory<DatabaseManager> {
  private final SubauthModule module;

  /**
   * Resolved only inside get(), so constructing this factory leaves the database untouched.
   */
  private final Provider<SubauthDatabase> subauthDatabaseProvider;

  public SubauthModule_ProvideSubauthDatabaseManagerFactory(SubauthModule module,
      Provider<SubauthDatabase> subauthDatabaseProvider) {
    this.module = module;
    this.subauthDatabaseProvider = subauthDatabaseProvider;
  }

  @Override
  public DatabaseManager get() {
    // Each call asks the database provider again and builds through the module again; this class
    // caches neither value.
    return provideSubauthDatabaseManager(module, subauthDatabaseProvider.get());
  }

  public static SubauthModule_ProvideSubauthDatabaseManagerFactory create(SubauthModule module,
      Provider<SubauthDatabase> subauthDatabaseProvider) {
    return new SubauthModule_ProvideSubauthDatabaseManagerFactory(module, subauthDatabaseProvider);
  }

  /**
   * Static entry for callers that already hold a SubauthDatabase; the database reaches the module
   * as given.
   */
  public static DatabaseManager provideSubauthDatabaseManager(SubauthModule instance,
      SubauthDatabase subauthDatabase) {
    return Preconditions.d(instance.provideSubauthDatabaseManager(subauthDatabase));
  }
}
