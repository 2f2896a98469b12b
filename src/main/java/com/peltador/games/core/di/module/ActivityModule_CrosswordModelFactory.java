/*
 * Assembles the crossword state manager from the network API, the database DAO, puzzle
 * preferences, entitlements and the puzzle progress repository, creating a new one on each call.
 */
package com.peltador.games.core.di.module;

import com.peltador.games.core.models.XwdOnStateCrosswordManager;
import com.peltador.games.data.library.database.dao.GameDatabaseDao;
import com.peltador.games.data.library.networking.api.GameNetworkAPI;
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepositoryImpl;
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.games.integrations.subauth.AppEntitlements;

import dagger.internal.Provider;

public abstract class ActivityModule_CrosswordModelFactory implements Provider {
    public static XwdOnStateCrosswordManager crosswordModel(ActivityModule instance, GameNetworkAPI gameNetworkAPI,
            GameDatabaseDao dao, CrosswordPuzzlePreferences preferences, AppEntitlements appEntitlements,
            CrosswordPuzzleProgressRepositoryImpl gamesStateManager) {
        // Arguments are forwarded in the order received; the progress repository arrives under the
        // name gamesStateManager and is passed last.
        return new XwdOnStateCrosswordManager(gameNetworkAPI, dao, preferences, appEntitlements, gamesStateManager);
    }
}
