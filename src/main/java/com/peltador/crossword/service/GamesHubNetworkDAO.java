/*
 * Retrofit endpoint that emits the games hub puzzle listing, decoded into GamesHubPuzzlesResponse,
 * and sends no cookie or parameters.
 */
package com.peltador.crossword.service;

import com.peltador.crossword.retrofit.GamesHubPuzzlesResponse;

import retrofit.http.GET;

import rx.Observable;

public interface GamesHubNetworkDAO {
    @GET("/svc/crosswords/v3/mobile-games-hub-puzzles.json")
    Observable<GamesHubPuzzlesResponse> getObservableGamesHubResponse();
}
