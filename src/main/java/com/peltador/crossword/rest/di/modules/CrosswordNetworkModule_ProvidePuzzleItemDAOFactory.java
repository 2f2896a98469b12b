/*
 * Dagger factory for PuzzleItemNetworkDAO. It keeps the module and a Retrofit provider, and each
 * get() fetches Retrofit, calls the module's providePuzzleItemDAO and returns the result after a
 * null check. create() and the constructor produce the same factory.
 */
package com.peltador.crossword.rest.di.modules;

import com.peltador.crossword.rest.service.PuzzleItemNetworkDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CrosswordNetworkModule_ProvidePuzzleItemDAOFactory implements Factory<PuzzleItemNetworkDAO> {
    private final CrosswordNetworkModule module;

    private final Provider<Retrofit> restAdapterProvider;

    public CrosswordNetworkModule_ProvidePuzzleItemDAOFactory(
            CrosswordNetworkModule module, Provider<Retrofit> restAdapterProvider) {
        this.module = module;
        this.restAdapterProvider = restAdapterProvider;
    }

    public static CrosswordNetworkModule_ProvidePuzzleItemDAOFactory create(
            CrosswordNetworkModule module, Provider<Retrofit> restAdapterProvider) {
        return new CrosswordNetworkModule_ProvidePuzzleItemDAOFactory(module, restAdapterProvider);
    }

    /**
     * Nothing is memoized: each call goes through the provider and the module again.
     */
    @Override
    public PuzzleItemNetworkDAO get() {
        return providePuzzleItemDAO(module, restAdapterProvider.get());
    }

    /**
     * Static path used by get() and by components that call it directly; a null from the module
     * throws NullPointerException with the message below.
     */
    public static PuzzleItemNetworkDAO providePuzzleItemDAO(
            CrosswordNetworkModule instance, Retrofit restAdapter) {
        return Preconditions.checkNotNull(
                instance.providePuzzleItemDAO(restAdapter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
