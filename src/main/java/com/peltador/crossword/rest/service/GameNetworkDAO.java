/*
 * Retrofit service for puzzle, game-state and purchase endpoints, each call returning an RxJava
 * Observable that emits the converted body. Most calls take the Cookie header as an argument; the
 * entitlement, trial and pack posts send none and pick their endpoint through the flavor path
 * segment.
 */
package com.peltador.crossword.rest.service;

import com.peltador.crossword.rest.models.EntitlementsRequest;
import com.peltador.crossword.rest.models.EntitlementsResults;
import com.peltador.crossword.rest.models.Game;
import com.peltador.crossword.rest.models.GameState;
import com.peltador.crossword.rest.models.GameStateUpdate;
import com.peltador.crossword.rest.models.PackVerifyRequest;
import com.peltador.crossword.rest.models.PackVerifyResponse;
import com.peltador.crossword.rest.models.ProgressResponse;
import com.peltador.crossword.rest.models.TrialStoreRequest;
import com.peltador.crossword.rest.models.TrialStoreResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import io.reactivex.Observable;

/**
 * Network access object for games.
 */
public interface GameNetworkDAO {

  @GET("/svc/crosswords/v2/puzzle/{gameID}.json")
  Observable<Game> getGameByID(
      @Header("Cookie") String cookie,
      @Path("gameID") int id
  );

  /**
   * Retrofit binds placeholders by name, so the argument order need not follow the URL; a
   * puzzleType of mini and a date string D give the path mini-D.json.
   */
  @GET("/svc/crosswords/v2/puzzle/{crosswordType}-{dateString}.json")
  Observable<Game> getPuzzleByDate(
      @Header("Cookie") String cookie,
      @Path("dateString") String date,
      @Path("crosswordType") String puzzleType
  );

  /**
   * puzzle_ids is one preformatted comma-separated string sent as a single query value.
   */
  @GET("/svc/crosswords/v3/{regiID}/progress.json")
  Observable<ProgressResponse> getProgressByGameIds(
      @Header("Cookie") String cookie,
      @Path("regiID") String regiID,
      @Query("puzzle_ids") String puzzleIDsCSV
  );

  @GET("/svc/crosswords/v2/puzzle/daily.json")
  Observable<Game> getTodaysDaily(
      @Header("Cookie") String cookie
  );

  /**
   * Overload with no cookie and no date, fetching the undated mini path.
   */
  @GET("/svc/crosswords/v2/puzzle/mini.json")
  Observable<Game> getTodaysMini();

  @GET("/svc/crosswords/v2/puzzle/mini-{dateString}.json")
  Observable<Game> getTodaysMini(
      @Header("Cookie") String cookie,
      @Path("dateString") String date
  );

  /**
   * Sends the game state update as a PUT body and emits the state the server returns.
   */
  @PUT("/svc/crosswords/v2/game.json")
  Observable<GameState> updateGameState(
      @Header("Cookie") String cookie,
      @Body GameStateUpdate body
  );

  @GET("/svc/crosswords/v2/game/{gameId}.json")
  Observable<GameState> getGameState(
      @Header("Cookie") String cookie,
      @Path("gameId") int gameId
  );

  /**
   * Posts the request body without a cookie; flavor picks the refresh endpoint.
   */
  @POST("/svc/crosswords/v6/user/subscription/refresh/{flavor}.json")
  Observable<EntitlementsResults> getEntitlements(
      @Body EntitlementsRequest request,
      @Path("flavor") String flavor
  );

  /**
   * The reply is built as a TrialStoreResponse, whose check rejects one without status OK or a
   * parsable XWD entitlement.
   */
  @POST("/svc/crosswords/v2/{flavor}/trial-store.json")
  Observable<TrialStoreResponse> storeTrial(@Body TrialStoreRequest trialStoreRequest,
                                    @Path("flavor") String flavor);

  @POST("/svc/crosswords/v2/iap/verify_{flavor}_purchase.json")
  Observable<PackVerifyResponse> getPack(@Body PackVerifyRequest request,
                                  @Path("flavor") String flavor);
}
