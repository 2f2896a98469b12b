/*
 * Retrofit interface to the crossword puzzle and game service, where each call returns an RxJava
 * Observable that emits the decoded body. Puzzle, progress and game-state calls forward a Cookie
 * header supplied by the caller. The subscription, purchase-verification and trial calls send no
 * cookie and carry their data in a JSON body. Placeholders such as flavor, gameID and dateString
 * are substituted straight into the URL path.
 */
package com.peltador.crossword.service;

import com.peltador.crossword.retrofit.EntitlementsRequest;
import com.peltador.crossword.retrofit.EntitlementsResponse;
import com.peltador.crossword.retrofit.Game;
import com.peltador.crossword.retrofit.GameState;
import com.peltador.crossword.retrofit.GameStateUpdate;
import com.peltador.crossword.retrofit.PackVerifyRequest;
import com.peltador.crossword.retrofit.PackVerifyResponse;
import com.peltador.crossword.retrofit.ProgressResponse;
import com.peltador.crossword.retrofit.TrialStoreRequest;
import com.peltador.crossword.retrofit.TrialStoreResponse;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface GameNetworkDAO {
    @GET("/svc/crosswords/v2/puzzle/daily.json")
    Observable<Game> getTodaysDaily(@Header("Cookie") String cookie);

    @GET("/svc/crosswords/v2/puzzle/mini.json")
    Observable<Game> getTodaysMini(@Header("Cookie") String cookie);

    /**
     * Overload of the call above for a dated mini puzzle, where dateString is inserted as-is after
     * "mini-" in the file name.
     */
    @GET("/svc/crosswords/v2/puzzle/mini-{dateString}.json")
    Observable<Game> getTodaysMini(@Header("Cookie") String cookie, @Path("dateString") String dateString);

    @GET("/svc/crosswords/v2/puzzle/{gameID}.json")
    Observable<Game> getGameByID(@Header("Cookie") String cookie, @Path("gameID") int gameID);

    /**
     * puzzle_ids goes out as a single query value, so several IDs have to arrive already joined
     * into one string.
     */
    @GET("/svc/crosswords/v3/{regiID}/progress.json")
    Observable<ProgressResponse> getProgressByGameIds(@Header("Cookie") String cookie, @Path("regiID") String regiID, @Query("puzzle_ids") String puzzleIds);

    /**
     * Retrofit binds path values by name, not by argument position, so dateString fills the second
     * placeholder even though it is passed first. For example, crosswordType "mini" produces
     * mini-<dateString>.json.
     */
    @GET("/svc/crosswords/v2/puzzle/{crosswordType}-{dateString}.json")
    Observable<Game> getPuzzleByDate(@Header("Cookie") String cookie, @Path("dateString") String dateString, @Path("crosswordType") String crosswordType);

    /**
     * Unlike the puzzle calls above, this reads from the game path, and its numeric ID is written
     * into the path in decimal form.
     */
    @GET("/svc/crosswords/v2/game/{gameId}.json")
    Observable<GameState> getGameState(@Header("Cookie") String cookie, @Path("gameId") int gameId);

    /**
     * Sends the update as the JSON body of a PUT and emits the game state that the server returns.
     */
    @PUT("/svc/crosswords/v2/game.json")
    Observable<GameState> updateGameState(@Header("Cookie") String cookie, @Body GameStateUpdate gameStateUpdate);

    /**
     * flavor becomes the last path segment before .json, and this call and the two below it send
     * no Cookie header.
     */
    @POST("/svc/crosswords/v2/user/subscription/refresh/{flavor}.json")
    Observable<EntitlementsResponse> getEntitlements(@Body EntitlementsRequest entitlementsRequest, @Path("flavor") String flavor);

    /**
     * flavor fills the middle of the file name, which gives verify_<flavor>_purchase.json.
     */
    @POST("/svc/crosswords/v2/iap/verify_{flavor}_purchase.json")
    Observable<PackVerifyResponse> getPack(@Body PackVerifyRequest packVerifyRequest, @Path("flavor") String flavor);

    /**
     * Posts the request body under a path whose first segment after v2 is the flavor.
     */
    @POST("/svc/crosswords/v2/{flavor}/trial-store.json")
    Observable<TrialStoreResponse> storeTrial(@Body TrialStoreRequest packVerifyRequest, @Path("flavor") String flavor);

}
