/*
 * Dagger factory for ProductListNetworkDAO. It pairs the module with a Retrofit provider; get()
 * resolves Retrofit, calls the module's provideProductListNetworkDAO and returns the service only
 * after confirming it is not null. Instances come from the constructor or create(), which behave
 * the same.
 */
package com.peltador.crossword.rest.di.modules;

import com.peltador.crossword.rest.service.ProductListNetworkDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CrosswordNetworkModule_ProvideProductListNetworkDAOFactory implements Factory<ProductListNetworkDAO> {
    private final CrosswordNetworkModule module;

    private final Provider<Retrofit> restAdapterProvider;

    public CrosswordNetworkModule_ProvideProductListNetworkDAOFactory(
            CrosswordNetworkModule module, Provider<Retrofit> restAdapterProvider) {
        this.module = module;
        this.restAdapterProvider = restAdapterProvider;
    }

    public static CrosswordNetworkModule_ProvideProductListNetworkDAOFactory create(
            CrosswordNetworkModule module, Provider<Retrofit> restAdapterProvider) {
        return new CrosswordNetworkModule_ProvideProductListNetworkDAOFactory(module, restAdapterProvider);
    }

    /**
     * Every call resolves Retrofit anew and asks the module again, so no result is kept by this
     * factory.
     */
    @Override
    public ProductListNetworkDAO get() {
        return provideProductListNetworkDAO(module, restAdapterProvider.get());
    }

    /**
     * Reusable without a factory instance; if the module returns null, checkNotNull throws
     * NullPointerException instead of returning it.
     */
    public static ProductListNetworkDAO provideProductListNetworkDAO(
            CrosswordNetworkModule instance, Retrofit restAdapter) {
        return Preconditions.checkNotNull(
                instance.provideProductListNetworkDAO(restAdapter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
