/*
 * Dagger factory for GameNetworkDAO. It keeps the module and a provider of Retrofit. Each get()
 * pulls a Retrofit, hands it to the module's gameService method and returns the result only if it
 * is not null.
 */
package com.peltador.crossword.rest.di.modules;

import com.peltador.crossword.rest.service.GameNetworkDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CrosswordNetworkModule_GameServiceFactory implements Factory<GameNetworkDAO> {
    private final CrosswordNetworkModule module;

    private final Provider<Retrofit> restAdapterProvider;

    public CrosswordNetworkModule_GameServiceFactory(
            CrosswordNetworkModule module, Provider<Retrofit> restAdapterProvider) {
        this.module = module;
        this.restAdapterProvider = restAdapterProvider;
    }

    public static CrosswordNetworkModule_GameServiceFactory create(
            CrosswordNetworkModule module, Provider<Retrofit> restAdapterProvider) {
        return new CrosswordNetworkModule_GameServiceFactory(module, restAdapterProvider);
    }

    /**
     * Retrofit is requested on every call, so whether instances are shared depends on the
     * provider, not on this factory.
     */
    @Override
    public GameNetworkDAO get() {
        return gameService(module, restAdapterProvider.get());
    }

    /**
     * Static form lets components call the module without a factory instance; a null result throws
     * NullPointerException carrying the message below.
     */
    public static GameNetworkDAO gameService(CrosswordNetworkModule instance, Retrofit restAdapter) {
        return Preconditions.checkNotNull(
                instance.gameService(restAdapter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
