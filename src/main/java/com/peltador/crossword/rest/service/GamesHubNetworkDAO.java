/*
 * Retrofit service with one parameterless GET for the games hub puzzle list, delivered as an
 * Observable of the parsed response.
 */
package com.peltador.crossword.rest.service;

import com.peltador.crossword.rest.models.GamesHubPuzzlesResponse;

import retrofit2.http.GET;
import io.reactivex.Observable;

/**
 * Network access object for games hub puzzles.
 */
public interface GamesHubNetworkDAO {

  @GET("/svc/crosswords/v3/mobile-games-hub-puzzles.json")
  Observable<GamesHubPuzzlesResponse> getObservableGamesHubResponse();
}
