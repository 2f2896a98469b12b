/*
 * Builds the Store that yields FeaturedGamesModel values keyed by BarCode by passing five objects
 * to StoreModule.provideFeatureGamesModel: the featured network API, a FileSystem, a Gson
 * instance, a BarCode PathResolver and a SubauthDataProvider. The constructor and create only keep
 * the module and the providers. get() resolves each provider and calls the static method, which
 * callers already holding the concrete objects can use directly.
 */
package com.peltador.crossword.data.library.di;

import com.google.gson.Gson;
import com.peltador.android.external.fs3.PathResolver;
import com.peltador.android.external.fs3.filesystem.FileSystem;
import com.peltador.android.external.store3.base.impl.BarCode;
import com.peltador.android.external.store3.base.impl.Store;
import com.peltador.crossword.data.library.networking.api.FeaturedNetworkAPI;
import com.peltador.crossword.data.library.providers.SubauthDataProvider;
import com.peltador.crossword.data.library.repositories.models.FeaturedGamesModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideFeatureGamesModelFactory implements Factory<Store<FeaturedGamesModel, BarCode>> {
    private final StoreModule module;

    private final Provider<FeaturedNetworkAPI> networkAPIProvider;

    private final Provider<FileSystem> fileSystemProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<PathResolver<BarCode>> pathResolverProvider;

    /**
     * Despite the name, this holds a Provider of SubauthDataProvider; get() unwraps it with .get()
     * before passing it on.
     */
    private final Provider<SubauthDataProvider> subauthDataProvider;

    public  StoreModule_ProvideFeatureGamesModelFactory(StoreModule module, Provider<FeaturedNetworkAPI> networkAPIProvider, Provider<FileSystem> fileSystemProvider, Provider<Gson> gsonProvider, Provider<PathResolver<BarCode>> pathResolverProvider, Provider<SubauthDataProvider> subauthDataProvider) {
        this.module = module;
        this.networkAPIProvider = networkAPIProvider;
        this.fileSystemProvider = fileSystemProvider;
        this.gsonProvider = gsonProvider;
        this.pathResolverProvider = pathResolverProvider;
        this.subauthDataProvider = subauthDataProvider;
    }

    @Override
    public Store<FeaturedGamesModel, BarCode> get() {
        // All five providers are resolved on every call, in parameter order, and nothing is cached
        // here; any sharing of one Store across calls depends on the module and the provider
        // scopes.
        return provideFeatureGamesModel(this.module, this.networkAPIProvider.get(), this.fileSystemProvider.get(), this.gsonProvider.get(), this.pathResolverProvider.get(), this.subauthDataProvider.get());
    }

    public static StoreModule_ProvideFeatureGamesModelFactory create(StoreModule module, Provider<FeaturedNetworkAPI> networkAPIProvider, Provider<FileSystem> fileSystemProvider, Provider<Gson> gsonProvider, Provider<PathResolver<BarCode>> pathResolverProvider, Provider<SubauthDataProvider> subauthDataProvider) {
        return new StoreModule_ProvideFeatureGamesModelFactory(module, networkAPIProvider, fileSystemProvider, gsonProvider, pathResolverProvider, subauthDataProvider);
    }

    /**
     * Arguments are passed to the module method positionally: network API, file system, Gson, path
     * resolver, then the subauth provider.
     */
    public static Store<FeaturedGamesModel, BarCode> provideFeatureGamesModel(StoreModule instance,
                                                                              FeaturedNetworkAPI networkAPI, FileSystem fileSystem, Gson gson,
                                                                              PathResolver<BarCode> barCodeResolver,
                                                                              SubauthDataProvider subauthDataProvider) {
        // Throws a NullPointerException if the module returns a null Store.
        return Preconditions.checkNotNullFromProvides(instance.provideFeatureGamesModel(networkAPI, fileSystem, gson, barCodeResolver, subauthDataProvider));
    }
}
