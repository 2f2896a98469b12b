/*
 * Wraps a games-hub DAO and network API, with two private function objects that each take a
 * puzzles response: one returns the newest hub data stored in the DAO, and the other writes the
 * response into the DAO.
 */
package com.peltador.crosswordlib.models

import com.peltador.crossword.data.library.database.dao.GamesHubDatabaseDao
import com.peltador.crossword.data.library.database.entities.GamesHubData
import com.peltador.crossword.data.library.networking.api.GamesHubNetworkAPI
import com.peltador.crossword.data.library.networking.models.games.GamesHubPuzzlesResponse

class MobileGamesHub(
    private val databaseDAO: GamesHubDatabaseDao,
    private val networkAPI: GamesHubNetworkAPI
) {
    private class NewestGamesHubDataGetter(
        private val hub: MobileGamesHub
    ) : Function1<GamesHubPuzzlesResponse, GamesHubData?> {

        override fun invoke(
            response: GamesHubPuzzlesResponse
        ): GamesHubData? {
            // The result comes only from the DAO, independent of the response argument, and may be
            // null as its type allows.
            return hub.databaseDAO.getNewestGamesHubData()
        }
    }

    private class GamesHubResponseUpdater(
        private val hub: MobileGamesHub
    ) : Function1<GamesHubPuzzlesResponse, Unit> {

        override fun invoke(
            response: GamesHubPuzzlesResponse
        ) {
            // Persists the whole response through the DAO; nothing is returned.
            hub.databaseDAO.updateGamesHubResponse(response)
        }
    }
}
