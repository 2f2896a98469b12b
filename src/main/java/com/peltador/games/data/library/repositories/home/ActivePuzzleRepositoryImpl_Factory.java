/*
 * Builds ActivePuzzleRepositoryImpl for Dagger from a GameHomeApi and two DAOs, one for active
 * puzzles and one for Strands active puzzles. create stores the three providers; get pulls a value
 * from each and passes them to newInstance, which calls the constructor with them in the same
 * order. No instance is kept, so every get creates a new repository.
 */
package com.peltador.games.data.library.repositories.home;

import com.peltador.games.data.library.database.dao.ActivePuzzlesDao;
import com.peltador.games.data.library.database.dao.StrandsActivePuzzlesDao;
import com.peltador.games.data.library.networking.api.GameHomeApi;

import dagger.internal.Provider;

public final class ActivePuzzleRepositoryImpl_Factory
        implements Provider<ActivePuzzleRepositoryImpl> {
    private final Provider<GameHomeApi> gameHomeApiProvider;

    private final Provider<ActivePuzzlesDao> activePuzzlesDaoProvider;

    /**
     * Kept apart from activePuzzlesDaoProvider because the repository takes the two DAOs as
     * distinct types.
     */
    private final Provider<StrandsActivePuzzlesDao> strandsActivePuzzlesDaoProvider;

    private ActivePuzzleRepositoryImpl_Factory(
            Provider<GameHomeApi> gameHomeApiProvider,
            Provider<ActivePuzzlesDao> activePuzzlesDaoProvider,
            Provider<StrandsActivePuzzlesDao> strandsActivePuzzlesDaoProvider) {
        this.gameHomeApiProvider = gameHomeApiProvider;
        this.activePuzzlesDaoProvider = activePuzzlesDaoProvider;
        this.strandsActivePuzzlesDaoProvider = strandsActivePuzzlesDaoProvider;
    }

    public static ActivePuzzleRepositoryImpl_Factory create(
            Provider<GameHomeApi> gameHomeApiProvider,
            Provider<ActivePuzzlesDao> activePuzzlesDaoProvider,
            Provider<StrandsActivePuzzlesDao> strandsActivePuzzlesDaoProvider) {
        return new ActivePuzzleRepositoryImpl_Factory(
                gameHomeApiProvider, activePuzzlesDaoProvider, strandsActivePuzzlesDaoProvider);
    }

    /**
     * Lets callers that already hold the API and both DAOs build the repository without providers.
     */
    public static ActivePuzzleRepositoryImpl newInstance(
            GameHomeApi gameHomeApi,
            ActivePuzzlesDao activePuzzlesDao,
            StrandsActivePuzzlesDao strandsActivePuzzlesDao) {
        return new ActivePuzzleRepositoryImpl(
                gameHomeApi, activePuzzlesDao, strandsActivePuzzlesDao);
    }

    /**
     * Fetches the API first, then the two DAOs, once per call.
     */
    @Override
    public ActivePuzzleRepositoryImpl get() {
        return newInstance(
                gameHomeApiProvider.get(),
                activePuzzlesDaoProvider.get(),
                strandsActivePuzzlesDaoProvider.get());
    }
}
