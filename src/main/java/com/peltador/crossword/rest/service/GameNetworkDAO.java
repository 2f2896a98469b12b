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

import unnamed.Body;
import unnamed.Get;
import unnamed.Header;
import unnamed.Path;
import unnamed.Post;
import unnamed.Put;
import unnamed.Query;
import unnamed.vj1;

/**
 * Network access object for games.
 */
public interface GameNetworkDAO {

  /**
   * Numeric puzzle id goes into the path.
   */
  @Get("/svc/crosswords/v2/puzzle/{gameID}.json")
  vj1<Game> getGameByID(
      @Header("Cookie") String cookie,
      @Path("gameID") int id
  );

  /**
   * Path is built as type, then a hyphen, then the date, for example "mini-2020-01-01.json".
   */
  @Get("/svc/crosswords/v2/puzzle/{crosswordType}-{dateString}.json")
  vj1<Game> getPuzzleByDate(
      @Header("Cookie") String cookie,
      @Path("dateString") String date,
      @Path("crosswordType") String puzzleType
  );

  /**
   * Puzzle ids are passed as one comma-separated query string.
   */
  @Get("/svc/crosswords/v3/{regiID}/progress.json")
  vj1<ProgressResponse> getProgressByGameIds(
      @Header("Cookie") String cookie,
      @Path("regiID") String regiID,
      @Query("puzzle_ids") String puzzleIDsCSV
  );

  @Get("/svc/crosswords/v2/puzzle/daily.json")
  vj1<Game> getTodaysDaily(
      @Header("Cookie") String cookie
  );

  /**
   * The only puzzle call here that sends no Cookie header.
   */
  @Get("/svc/crosswords/v2/puzzle/mini.json")
  vj1<Game> getTodaysMini();

  /**
   * Same name as the overload above, but fetches the mini for a given date with a cookie.
   */
  @Get("/svc/crosswords/v2/puzzle/mini-{dateString}.json")
  vj1<Game> getTodaysMini(
      @Header("Cookie") String cookie,
      @Path("dateString") String date
  );

  /**
   * Sends game progress with PUT; the server returns the resulting state.
   */
  @Put("/svc/crosswords/v2/game.json")
  vj1<GameState> updateGameState(
      @Header("Cookie") String cookie,
      @Body GameStateUpdate body
  );

  @Get("/svc/crosswords/v2/game/{gameId}.json")
  vj1<GameState> getGameState(
      @Header("Cookie") String cookie,
      @Path("gameId") int gameId
  );

  /**
   * Entitlement refresh sends no cookie; the identity is carried in the request body.
   */
  @Post("/svc/crosswords/v6/user/subscription/refresh/{flavor}.json")
  vj1<EntitlementsResults> getEntitlements(
      @Body EntitlementsRequest request,
      @Path("flavor") String flavor
  );

  /**
   * TrialStoreResponse validates itself on creation, so a reply with a missing or bad entitlement
   * fails to map.
   */
  @Post("/svc/crosswords/v2/{flavor}/trial-store.json")
  vj1<TrialStoreResponse> storeTrial(@Body TrialStoreRequest trialStoreRequest,
                                    @Path("flavor") String flavor);

  /**
   * Flavor is embedded inside the file name, between "verify_" and "_purchase".
   */
  @Post("/svc/crosswords/v2/iap/verify_{flavor}_purchase.json")
  vj1<PackVerifyResponse> getPack(@Body PackVerifyRequest request,
                                  @Path("flavor") String flavor);
}
