/*
 * Dagger factory for FeaturedNetworkDAO. It binds the module and a Retrofit provider together, and
 * each get() fetches a Retrofit and delegates to provideFeaturedItemsNetworkDAO. The delegate
 * refuses a null result, so callers always receive a non-null service or an exception.
 */
package com.peltador.crossword.rest.di.modules;

import com.peltador.crossword.rest.service.FeaturedNetworkDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CrosswordNetworkModule_ProvideFeaturedItemsNetworkDAOFactory implements Factory<FeaturedNetworkDAO> {
    private final CrosswordNetworkModule module;

    private final Provider<Retrofit> restAdapterProvider;

    public CrosswordNetworkModule_ProvideFeaturedItemsNetworkDAOFactory(
            CrosswordNetworkModule module, Provider<Retrofit> restAdapterProvider) {
        this.module = module;
        this.restAdapterProvider = restAdapterProvider;
    }

    public static CrosswordNetworkModule_ProvideFeaturedItemsNetworkDAOFactory create(
            CrosswordNetworkModule module, Provider<Retrofit> restAdapterProvider) {
        return new CrosswordNetworkModule_ProvideFeaturedItemsNetworkDAOFactory(module, restAdapterProvider);
    }

    /**
     * Nothing is cached here: a new Retrofit lookup and a new module call happen on each
     * invocation.
     */
    @Override
    public FeaturedNetworkDAO get() {
        return provideFeaturedItemsNetworkDAO(module, restAdapterProvider.get());
    }

    /**
     * Shared by get() and by components that inline the call; Preconditions.checkNotNull throws
     * NullPointerException if the module returned null.
     */
    public static FeaturedNetworkDAO provideFeaturedItemsNetworkDAO(
            CrosswordNetworkModule instance, Retrofit restAdapter) {
        return Preconditions.checkNotNull(
                instance.provideFeaturedItemsNetworkDAO(restAdapter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
