/*
 * Dagger factory for InternalNetworkDAO. It stores the module and a Retrofit provider at
 * construction, and each get() obtains Retrofit from that provider, calls
 * provideInternalNetworkDAO on the module and passes the result through a null check before
 * returning it.
 */
package com.peltador.crossword.rest.di.modules;

import com.peltador.crossword.rest.service.InternalNetworkDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CrosswordNetworkModule_ProvideInternalNetworkDAOFactory implements Factory<InternalNetworkDAO> {
    private final CrosswordNetworkModule module;

    private final Provider<Retrofit> restAdapterProvider;

    public CrosswordNetworkModule_ProvideInternalNetworkDAOFactory(
            CrosswordNetworkModule module, Provider<Retrofit> restAdapterProvider) {
        this.module = module;
        this.restAdapterProvider = restAdapterProvider;
    }

    public static CrosswordNetworkModule_ProvideInternalNetworkDAOFactory create(
            CrosswordNetworkModule module, Provider<Retrofit> restAdapterProvider) {
        return new CrosswordNetworkModule_ProvideInternalNetworkDAOFactory(module, restAdapterProvider);
    }

    /**
     * The order is fixed: Retrofit is resolved first, then the module builds the service from it.
     */
    @Override
    public InternalNetworkDAO get() {
        return provideInternalNetworkDAO(module, restAdapterProvider.get());
    }

    /**
     * Static so a component can call it without holding this factory; a null result from the
     * module throws NullPointerException with the message shown.
     */
    public static InternalNetworkDAO provideInternalNetworkDAO(
            CrosswordNetworkModule instance, Retrofit restAdapter) {
        return Preconditions.checkNotNull(
                instance.provideInternalNetworkDAO(restAdapter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
