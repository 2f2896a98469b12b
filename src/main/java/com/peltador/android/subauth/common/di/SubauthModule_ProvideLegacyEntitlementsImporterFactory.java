/*
 * Dagger factory that yields a LegacyEntitlementsImporter from four dependencies: the entitlement,
 * user and cookie database providers and a Moshi instance. The constructor stores the four
 * providers, and get() resolves each one and hands them to the module's
 * provideLegacyEntitlementsImporter, whose result passes through Preconditions.d. In the
 * component, this factory's output feeds the migration status update factory, so it must be wired
 * before that one.
 */
package com.peltador.android.subauth.common.di;

import com.peltador.android.subauth.common.features.importer.LegacyEntitlementsImporter;
import com.peltador.android.subauth.common.providers.database.CookieDatabaseProvider;
import com.peltador.android.subauth.common.providers.database.EntitlementDatabaseProvider;
import com.peltador.android.subauth.common.providers.database.UserDatabaseProvider;
import com.squareup.moshi.Moshi;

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
public final class SubauthModule_ProvideLegacyEntitlementsImporterFactory implements Factory<LegacyEntitlementsImporter> {
  private final SubauthModule module;

  // These three database fields are Provider objects even though their names end in Provider, and
  // get() is called on each one to reach the database provider object it holds.
  private final Provider<EntitlementDatabaseProvider> entitlementDatabaseProvider;

  private final Provider<UserDatabaseProvider> userDatabaseProvider;

  private final Provider<CookieDatabaseProvider> cookieDatabaseProvider;

  private final Provider<Moshi> moshiProvider;

  public SubauthModule_ProvideLegacyEntitlementsImporterFactory(SubauthModule module,
      Provider<EntitlementDatabaseProvider> entitlementDatabaseProvider,
      Provider<UserDatabaseProvider> userDatabaseProvider,
      Provider<CookieDatabaseProvider> cookieDatabaseProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.entitlementDatabaseProvider = entitlementDatabaseProvider;
    this.userDatabaseProvider = userDatabaseProvider;
    this.cookieDatabaseProvider = cookieDatabaseProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LegacyEntitlementsImporter get() {
    // Arguments are evaluated left to right, so the entitlement, user and cookie providers are
    // asked first and Moshi last; every call asks all four again.
    return proxyProvideLegacyEntitlementsImporter(module, entitlementDatabaseProvider.get(), userDatabaseProvider.get(), cookieDatabaseProvider.get(), moshiProvider.get());
  }

  public static SubauthModule_ProvideLegacyEntitlementsImporterFactory create(
      SubauthModule module,
      Provider<EntitlementDatabaseProvider> entitlementDatabaseProvider,
      Provider<UserDatabaseProvider> userDatabaseProvider,
      Provider<CookieDatabaseProvider> cookieDatabaseProvider, Provider<Moshi> moshiProvider) {
    return new SubauthModule_ProvideLegacyEntitlementsImporterFactory(module, entitlementDatabaseProvider, userDatabaseProvider, cookieDatabaseProvider, moshiProvider);
  }

  // It is static so an importer can be built from values that are already resolved, without going
  // through providers.
  public static LegacyEntitlementsImporter proxyProvideLegacyEntitlementsImporter(
      SubauthModule instance, EntitlementDatabaseProvider entitlementDatabaseProvider,
      UserDatabaseProvider userDatabaseProvider, CookieDatabaseProvider cookieDatabaseProvider,
      Moshi moshi) {
    return Preconditions.d(instance.provideLegacyEntitlementsImporter(entitlementDatabaseProvider, userDatabaseProvider, cookieDatabaseProvider, moshi));
  }
}
