/*
 * Supplies GamesHubDatabaseDao instances by asking CrosswordGameDatabaseModule for one, given a
 * CrosswordDatabase taken from the injected provider. get() resolves the database on each call and
 * routes through the static providesGamesHubDatabaseDao, which callers that already hold both
 * objects can also use.
 */
package com.peltador.crossword.data.library.di;

import com.peltador.games.data.library.database.CrosswordDatabase;
import com.peltador.crossword.data.library.database.dao.GamesHubDatabaseDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrosswordGameDatabaseModule_ProvidesGamesHubDatabaseDaoFactory implements Factory<GamesHubDatabaseDao> {
    private final CrosswordGameDatabaseModule module;

    private final Provider<CrosswordDatabase> crosswordDatabaseProvider;

    public  CrosswordGameDatabaseModule_ProvidesGamesHubDatabaseDaoFactory(CrosswordGameDatabaseModule module, Provider<CrosswordDatabase> crosswordDatabaseProvider) {
        this.module = module;
        this.crosswordDatabaseProvider = crosswordDatabaseProvider;
    }

    @Override
    public GamesHubDatabaseDao get() {
        // The database is fetched from its provider at call time, not at construction, so creating
        // this factory never calls that provider.
        return providesGamesHubDatabaseDao(this.module, this.crosswordDatabaseProvider.get());
    }

    public static CrosswordGameDatabaseModule_ProvidesGamesHubDatabaseDaoFactory create(CrosswordGameDatabaseModule module, Provider<CrosswordDatabase> crosswordDatabaseProvider) {
        return new CrosswordGameDatabaseModule_ProvidesGamesHubDatabaseDaoFactory(module, crosswordDatabaseProvider);
    }

    public static GamesHubDatabaseDao providesGamesHubDatabaseDao(CrosswordGameDatabaseModule instance,
                                                                  CrosswordDatabase crosswordDatabase) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so get() never hands out a null DAO.
        return Preconditions.checkNotNullFromProvides(instance.providesGamesHubDatabaseDao(crosswordDatabase));
    }
}
