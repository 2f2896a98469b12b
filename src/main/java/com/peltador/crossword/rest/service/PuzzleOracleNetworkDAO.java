package com.peltador.crossword.rest.service;

import com.peltador.crossword.rest.models.PuzzleOracleResponse;

import unnamed.Get;
import unnamed.Path;
import unnamed.vj1;

/**
 * Network access object for puzzle oracle.
 */
public interface PuzzleOracleNetworkDAO {

  /**
   * Returns the current and next puzzle for a publish type.
   */
  @Get("/svc/crosswords/v2/oracle/{publishType}.json")
  vj1<PuzzleOracleResponse> latestPuzzleInfo(@Path("publishType") String publishType);
}
