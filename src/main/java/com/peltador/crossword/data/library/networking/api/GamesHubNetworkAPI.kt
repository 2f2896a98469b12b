package com.peltador.crossword.data.library.networking.api

import com.peltador.crossword.data.library.networking.models.games.GamesHubPuzzlesResponse
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * Defines an api that gets the observable games hub response network call
 */

interface GamesHubNetworkAPI {
    /**
     * Creates an Observable that is the result for a network call for fetching the games hub data.
     */
    @GET("/svc/crosswords/v3/mobile-games-hub-puzzles.json")
    fun getObservableGamesHubResponse(): Observable<GamesHubPuzzlesResponse>
}
