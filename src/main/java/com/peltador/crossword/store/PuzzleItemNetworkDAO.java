/*
 * Retrofit endpoints that return raw puzzle listings for a print-date range and publish type. One
 * endpoint puts a user ID in the path and the other omits it. Both fix the status, order, sort and
 * pad values in the URL, add the three query parameters below to them, and forward the caller's
 * Cookie header.
 */
package com.peltador.crossword.store;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface PuzzleItemNetworkDAO {
    @GET("/svc/crosswords/v3/{userId}/puzzles.json?status=published&order=published&sort=asc&pad=false")
    Observable<Response> getPuzzlesByMonth(@Header("Cookie") String cookie,
                                           @Path("userId") String userId,
                                           @Query("print_date_start") String startDate,
                                           @Query("print_date_end") String endDate,
                                           @Query("publish_type") String flavor);

    /**
     * Same listing without the user path segment, used when there is no user ID to scope the
     * request.
     */
    @GET("/svc/crosswords/v3/puzzles.json?status=published&order=published&sort=asc&pad=false")
    Observable<Response> getPuzzlesByMonthAnonymous(@Header("Cookie") String cookie,
                                                    @Query("print_date_start") String startDate,
                                                    @Query("print_date_end") String endDate,
                                                    @Query("publish_type") String flavor);
}
