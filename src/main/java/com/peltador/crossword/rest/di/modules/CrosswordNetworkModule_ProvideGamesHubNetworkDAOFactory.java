/*
 * Dagger factory for GamesHubNetworkDAO. Construction, through the constructor or create(), only
 * stores the module and the Retrofit provider; work happens in get(), which asks the provider for
 * Retrofit and passes it to the module's provideGamesHubNetworkDAO, then checks the result for
 * null.
 */
package com.peltador.crossword.rest.di.modules;

import com.peltador.crossword.rest.service.GamesHubNetworkDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CrosswordNetworkModule_ProvideGamesHubNetworkDAOFactory implements Factory<GamesHubNetworkDAO> {
    private final CrosswordNetworkModule module;

    private final Provider<Retrofit> restAdapterProvider;

    public CrosswordNetworkModule_ProvideGamesHubNetworkDAOFactory(
            CrosswordNetworkModule module, Provider<Retrofit> restAdapterProvider) {
        this.module = module;
        this.restAdapterProvider = restAdapterProvider;
    }

    public static CrosswordNetworkModule_ProvideGamesHubNetworkDAOFactory create(
            CrosswordNetworkModule module, Provider<Retrofit> restAdapterProvider) {
        return new CrosswordNetworkModule_ProvideGamesHubNetworkDAOFactory(module, restAdapterProvider);
    }

    /**
     * Each call repeats the provider lookup and the module call, returning a new service object
     * whenever the module makes one.
     */
    @Override
    public GamesHubNetworkDAO get() {
        return provideGamesHubNetworkDAO(module, restAdapterProvider.get());
    }

    /**
     * Also callable directly with a known module and Retrofit; a null from the module becomes a
     * NullPointerException.
     */
    public static GamesHubNetworkDAO provideGamesHubNetworkDAO(
            CrosswordNetworkModule instance, Retrofit restAdapter) {
        return Preconditions.checkNotNull(
                instance.provideGamesHubNetworkDAO(restAdapter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
