/*
 * Dagger factory that yields a MigrationStatusUpdateProvider from a LegacyEntitlementsImporter,
 * using the module's provideMigrationStatusUpdateProvider. The importer comes from a stored
 * provider and is resolved inside get(), so the importer's own four dependencies are reached
 * through that provider when get() runs, not when this factory is created.
 */
package com.peltador.android.subauth.common.di;

import com.peltador.android.subauth.common.features.importer.LegacyEntitlementsImporter;
import com.peltador.android.subauth.common.providers.MigrationStatusUpdateProvider;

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
public final class SubauthModule_ProvideMigrationStatusUpdateProviderFactory implements Factory<MigrationStatusUpdateProvider> {
  private final SubauthModule module;

  private final Provider<LegacyEntitlementsImporter> legacyEntitlementsImporterProvider;

  public SubauthModule_ProvideMigrationStatusUpdateProviderFactory(SubauthModule module,
      Provider<LegacyEntitlementsImporter> legacyEntitlementsImporterProvider) {
    this.module = module;
    this.legacyEntitlementsImporterProvider = legacyEntitlementsImporterProvider;
  }

  @Override
  public MigrationStatusUpdateProvider get() {
    // The importer is fetched from its provider on every call and passed straight to the module
    // method.
    return proxyProvideMigrationStatusUpdateProvider(module, legacyEntitlementsImporterProvider.get());
  }

  public static SubauthModule_ProvideMigrationStatusUpdateProviderFactory create(
      SubauthModule module,
      Provider<LegacyEntitlementsImporter> legacyEntitlementsImporterProvider) {
    return new SubauthModule_ProvideMigrationStatusUpdateProviderFactory(module, legacyEntitlementsImporterProvider);
  }

  // This is the static counterpart of get() and takes an importer that is already resolved; the
  // module's result passes through Preconditions.d.
  public static MigrationStatusUpdateProvider proxyProvideMigrationStatusUpdateProvider(
      SubauthModule instance, LegacyEntitlementsImporter legacyEntitlementsImporter) {
    return Preconditions.d(instance.provideMigrationStatusUpdateProvider(legacyEntitlementsImporter));
  }
}
