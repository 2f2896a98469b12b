/*
 * Dagger factory for StreakNetworkDAO. It stores the module and a Retrofit provider, and each
 * get() takes a Retrofit from the provider, passes it to the module's provideStreakNetworkDAO and
 * returns the result once the null check passes.
 */
package com.peltador.crossword.rest.di.modules;

import com.peltador.crossword.rest.service.StreakNetworkDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CrosswordNetworkModule_ProvideStreakNetworkDAOFactory implements Factory<StreakNetworkDAO> {
    private final CrosswordNetworkModule module;

    private final Provider<Retrofit> restAdapterProvider;

    public CrosswordNetworkModule_ProvideStreakNetworkDAOFactory(
            CrosswordNetworkModule module, Provider<Retrofit> restAdapterProvider) {
        this.module = module;
        this.restAdapterProvider = restAdapterProvider;
    }

    public static CrosswordNetworkModule_ProvideStreakNetworkDAOFactory create(
            CrosswordNetworkModule module, Provider<Retrofit> restAdapterProvider) {
        return new CrosswordNetworkModule_ProvideStreakNetworkDAOFactory(module, restAdapterProvider);
    }

    /**
     * Each call repeats the provider lookup and the module call; this factory keeps no instance
     * between calls.
     */
    @Override
    public StreakNetworkDAO get() {
        return provideStreakNetworkDAO(module, restAdapterProvider.get());
    }

    /**
     * Static helper shared with components; if the module returns null, Preconditions.checkNotNull
     * throws NullPointerException with the given text rather than handing null to the caller.
     */
    public static StreakNetworkDAO provideStreakNetworkDAO(
            CrosswordNetworkModule instance, Retrofit restAdapter) {
        return Preconditions.checkNotNull(
                instance.provideStreakNetworkDAO(restAdapter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
