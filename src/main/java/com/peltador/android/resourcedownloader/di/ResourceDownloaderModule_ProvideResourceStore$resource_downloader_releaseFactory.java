/*
 * Dagger factory for the ResourceRetriever: get() collects seven dependencies from its providers
 * and forwards them to the static helper, which delegates to ResourceDownloaderModule.INSTANCE.
 * One dependency is wrapped as a dagger Lazy rather than fetched directly, so the module receives
 * a handle it can resolve later instead of a ready instance.
 */
package com.peltador.android.resourcedownloader.di;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.peltador.android.resourcedownloader.ResourceRetriever;
import com.peltador.android.resourcedownloader.data.LegacyResourceStoreMigration;
import com.peltador.android.resourcedownloader.data.ResourceRepository;
import com.peltador.android.resourcedownloader.network.ResourceDownloader;
import com.peltador.android.resourcedownloader.utils.NetworkStatus;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResourceDownloaderModule_ProvideResourceStore$resource_downloader_releaseFactory implements Factory<ResourceRetriever> {
    /**
     * Raw Provider: its value type is not stated here, and it is used only to build the Lazy
     * passed as the first argument.
     */
    private Provider lazyProvider;
    private Provider<LegacyResourceStoreMigration> migrationProvider;
    private Provider<ResourceDownloader> downloaderProvider;
    private Provider<SharedPreferences> preferencesProvider;
    private Provider<ResourceRepository> repositoryProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<NetworkStatus> statusProvider;

    public static ResourceRetriever provideResourceStore(Lazy lazy, SharedPreferences sharedPreferences, ResourceRepository resourceRepository, Resources resources, ResourceDownloader resourceDownloader, NetworkStatus networkStatus, LegacyResourceStoreMigration legacyResourceStoreMigration) {
        return (ResourceRetriever) Preconditions.e(ResourceDownloaderModule.INSTANCE.provideResourceStore$resource_downloader_release(lazy, sharedPreferences, resourceRepository, resources, resourceDownloader, networkStatus, legacyResourceStoreMigration));
    }

    @Override // javax.inject.Provider
    public ResourceRetriever get() {
        // Arguments follow the helper's parameter order rather than the field order, so any
        // reordering must keep both lists aligned; each get() call queries every provider and the
        // module anew.
        return provideResourceStore(DoubleCheck.a(lazyProvider), preferencesProvider.get(), repositoryProvider.get(), resourcesProvider.get(), downloaderProvider.get(), statusProvider.get(), migrationProvider.get());
    }
}
