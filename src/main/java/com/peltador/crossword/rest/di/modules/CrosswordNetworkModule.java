/*
 * Dagger module that turns one shared Retrofit instance into the crossword service interfaces.
 * Each provider method takes the Retrofit supplied by the dependency graph and asks it to build an
 * object implementing the requested interface. None of the methods is scoped, so Dagger calls them
 * again for each injection, and each call yields a fresh implementation built from the same
 * Retrofit configuration.
 */
package com.peltador.crossword.rest.di.modules;

import com.peltador.crossword.rest.service.FeaturedNetworkDAO;
import com.peltador.crossword.rest.service.GameNetworkDAO;
import com.peltador.crossword.rest.service.GamesHubNetworkDAO;
import com.peltador.crossword.rest.service.InternalNetworkDAO;
import com.peltador.crossword.rest.service.ProductListNetworkDAO;
import com.peltador.crossword.rest.service.PuzzleItemNetworkDAO;
import com.peltador.crossword.rest.service.PuzzleOracleNetworkDAO;
import com.peltador.crossword.rest.service.StreakNetworkDAO;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class CrosswordNetworkModule {
    /**
     * Retrofit.create checks that the type is an interface and returns a proxy whose method calls
     * become HTTP requests described by that interface's annotations. The result must not be null,
     * because the matching factory rejects null.
     */
    @Provides
    public GameNetworkDAO gameService(Retrofit restAdapter) {
        return restAdapter.create(GameNetworkDAO.class);
    }

    @Provides
    public FeaturedNetworkDAO provideFeaturedItemsNetworkDAO(Retrofit restAdapter) {
        return restAdapter.create(FeaturedNetworkDAO.class);
    }

    @Provides
    public GamesHubNetworkDAO provideGamesHubNetworkDAO(Retrofit restAdapter) {
        return restAdapter.create(GamesHubNetworkDAO.class);
    }

    @Provides
    public InternalNetworkDAO provideInternalNetworkDAO(Retrofit restAdapter) {
        return restAdapter.create(InternalNetworkDAO.class);
    }

    @Provides
    public ProductListNetworkDAO provideProductListNetworkDAO(Retrofit restAdapter) {
        return restAdapter.create(ProductListNetworkDAO.class);
    }

    @Provides
    public PuzzleItemNetworkDAO providePuzzleItemDAO(Retrofit restAdapter) {
        return restAdapter.create(PuzzleItemNetworkDAO.class);
    }

    @Provides
    public PuzzleOracleNetworkDAO providePuzzleOracleNetworkDAO(Retrofit restAdapter) {
        return restAdapter.create(PuzzleOracleNetworkDAO.class);
    }

    @Provides
    public StreakNetworkDAO provideStreakNetworkDAO(Retrofit restAdapter) {
        return restAdapter.create(StreakNetworkDAO.class);
    }
}
