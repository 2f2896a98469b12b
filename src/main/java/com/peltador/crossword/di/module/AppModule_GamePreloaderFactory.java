/*
 * Dagger Factory for GamePreloader. On each get() it asks its four providers for the network DAO,
 * database DAO, entitlements and Gson, in that order, and passes them to AppModule.gamePreloader.
 * Nothing is cached, so every get() builds a new preloader.
 */
package com.peltador.crossword.di.module;

import com.google.gson.Gson;
import com.peltador.crossword.db.GameDatabaseDAO;
import com.peltador.crossword.db.GamePreloader;
import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.service.GameNetworkDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GamePreloaderFactory implements Factory<GamePreloader> {
    public static Factory<GamePreloader> create(AppModule module, Provider<GameNetworkDAO> networkDAOProvider,
                                                      Provider<GameDatabaseDAO> databaseDAOProvider,
                                                      Provider<AppEntitlements> appEntitlementsProvider,
                                                      Provider<Gson> gsonProvider) {
        return new AppModule_GamePreloaderFactory(module, networkDAOProvider,  databaseDAOProvider,  appEntitlementsProvider,  gsonProvider);
    }

    @Override
    public GamePreloader get() {
        // If gamePreloader returns null, checkNotNull throws a NullPointerException with the
        // message shown. The failure therefore surfaces here rather than at the injection site.
        return Preconditions.checkNotNull(
          module.gamePreloader(networkDAOProvider.get(), databaseDAOProvider.get(), appEntitlementsProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private final AppModule module;
    private final Provider<GameNetworkDAO> networkDAOProvider;
    private final Provider<GameDatabaseDAO> databaseDAOProvider;
    private final Provider<AppEntitlements> appEntitlementsProvider;
    private final Provider<Gson> gsonProvider;

    public AppModule_GamePreloaderFactory(AppModule module, Provider<GameNetworkDAO> networkDAOProvider, Provider<GameDatabaseDAO> databaseDAOProvider, Provider<AppEntitlements> appEntitlementsProvider, Provider<Gson> gsonProvider) {
        // The asserts guard against null arguments only when assertions are enabled. Otherwise a
        // null provider is stored and fails with a NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert networkDAOProvider != null;
        this.networkDAOProvider = networkDAOProvider;
        assert databaseDAOProvider != null;
        this.databaseDAOProvider = databaseDAOProvider;
        assert appEntitlementsProvider != null;
        this.appEntitlementsProvider = appEntitlementsProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }
}
