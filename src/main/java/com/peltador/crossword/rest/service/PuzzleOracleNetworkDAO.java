/*
 * Retrofit service asking the oracle for the latest puzzle info of one publish type, emitting the
 * parsed current and next entries.
 */
package com.peltador.crossword.rest.service;

import com.peltador.crossword.rest.models.PuzzleOracleResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import io.reactivex.Observable;

/**
 * Network access object for puzzle oracle.
 */
public interface PuzzleOracleNetworkDAO {

  @GET("/svc/crosswords/v2/oracle/{publishType}.json")
  Observable<PuzzleOracleResponse> latestPuzzleInfo(@Path("publishType") String publishType);
}
