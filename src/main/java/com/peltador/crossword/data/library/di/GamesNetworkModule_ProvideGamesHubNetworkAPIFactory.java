/*
 * Produces a GamesHubNetworkAPI by handing a provider-supplied Retrofit instance to
 * GamesNetworkModule.provideGamesHubNetworkAPI. The module and provider are stored at construction
 * and only used when get() runs.
 */
package com.peltador.crossword.data.library.di;

import com.peltador.crossword.data.library.networking.api.GamesHubNetworkAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesNetworkModule_ProvideGamesHubNetworkAPIFactory implements Factory<GamesHubNetworkAPI> {
    private final GamesNetworkModule module;

    private final Provider<Retrofit> restAdapterProvider;

    public  GamesNetworkModule_ProvideGamesHubNetworkAPIFactory(GamesNetworkModule module, Provider<Retrofit> restAdapterProvider) {
        this.module = module;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override
    public GamesHubNetworkAPI get() {
        // Retrofit is looked up at call time, so constructing the factory never touches the
        // provider, and every call repeats the lookup.
        return provideGamesHubNetworkAPI(this.module, this.restAdapterProvider.get());
    }

    public static GamesNetworkModule_ProvideGamesHubNetworkAPIFactory create(GamesNetworkModule module, Provider<Retrofit> restAdapterProvider) {
        return new GamesNetworkModule_ProvideGamesHubNetworkAPIFactory(module, restAdapterProvider);
    }

    public static GamesHubNetworkAPI provideGamesHubNetworkAPI(GamesNetworkModule instance,
                                                               Retrofit restAdapter) {
        // A null result from the module fails fast with a NullPointerException, so consumers never
        // receive a null API.
        return Preconditions.checkNotNullFromProvides(instance.provideGamesHubNetworkAPI(restAdapter));
    }
}
