/*
 * Dagger Factory for the game REST interface. Each get() takes a RestAdapter from its provider and
 * asks AppModule.gameService for a Retrofit-generated GameNetworkDAO, rejecting null with a
 * NullPointerException.
 */
package com.peltador.crossword.di.module;

import com.peltador.crossword.service.GameNetworkDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class AppModule_GameServiceFactory implements Factory<GameNetworkDAO> {
    public static Factory<GameNetworkDAO> create(AppModule module, Provider<RestAdapter> restAdapterProvider) {
        return new AppModule_GameServiceFactory(module, restAdapterProvider);
    }

    @Override
    public GameNetworkDAO get() {
        return Preconditions.checkNotNull(
          module.gameService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private final AppModule module;
    private final Provider<RestAdapter> restAdapterProvider;

    public AppModule_GameServiceFactory(AppModule module, Provider<RestAdapter> restAdapterProvider) {
        // Nulls are caught by assert only when assertions are enabled; a null provider otherwise
        // fails at get().
        assert module != null;
        this.module = module;
        assert restAdapterProvider != null;
        this.restAdapterProvider = restAdapterProvider;
    }
}
