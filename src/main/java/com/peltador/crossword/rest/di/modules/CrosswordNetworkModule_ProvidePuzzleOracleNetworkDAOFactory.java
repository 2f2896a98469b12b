/*
 * Dagger factory for PuzzleOracleNetworkDAO. The constructor or create() stores the module and a
 * Retrofit provider; each get() asks that provider for Retrofit, hands it to the module's
 * providePuzzleOracleNetworkDAO and returns the service only when it is non-null, otherwise
 * failing with an exception.
 */
package com.peltador.crossword.rest.di.modules;

import com.peltador.crossword.rest.service.PuzzleOracleNetworkDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CrosswordNetworkModule_ProvidePuzzleOracleNetworkDAOFactory implements Factory<PuzzleOracleNetworkDAO> {
    private final CrosswordNetworkModule module;

    private final Provider<Retrofit> restAdapterProvider;

    public CrosswordNetworkModule_ProvidePuzzleOracleNetworkDAOFactory(
            CrosswordNetworkModule module, Provider<Retrofit> restAdapterProvider) {
        this.module = module;
        this.restAdapterProvider = restAdapterProvider;
    }

    public static CrosswordNetworkModule_ProvidePuzzleOracleNetworkDAOFactory create(
            CrosswordNetworkModule module, Provider<Retrofit> restAdapterProvider) {
        return new CrosswordNetworkModule_ProvidePuzzleOracleNetworkDAOFactory(module, restAdapterProvider);
    }

    /**
     * Retrofit is looked up on each invocation, so repeated calls can return different service
     * objects.
     */
    @Override
    public PuzzleOracleNetworkDAO get() {
        return providePuzzleOracleNetworkDAO(module, restAdapterProvider.get());
    }

    /**
     * Callable without a factory, given a module and a Retrofit; checkNotNull turns a null module
     * result into a NullPointerException carrying this message.
     */
    public static PuzzleOracleNetworkDAO providePuzzleOracleNetworkDAO(
            CrosswordNetworkModule instance, Retrofit restAdapter) {
        return Preconditions.checkNotNull(
                instance.providePuzzleOracleNetworkDAO(restAdapter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
