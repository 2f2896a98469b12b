package com.peltador.crossword.rest.service;

import com.peltador.crossword.rest.models.GamesHubPuzzlesResponse;

import unnamed.Get;
import unnamed.vj1;

/**
 * Network access object for games hub puzzles.
 */
public interface GamesHubNetworkDAO {

  /**
   * Takes no arguments and sends no cookie.
   */
  @Get("/svc/crosswords/v3/mobile-games-hub-puzzles.json")
  vj1<GamesHubPuzzlesResponse> getObservableGamesHubResponse();
}
