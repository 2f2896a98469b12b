/*
 * Retrofit service for month-range puzzle lists in four variants: per user or anonymous, each
 * either parsed into PuzzleItems or returned as a raw Response. All share the fixed status, order,
 * sort and pad query settings in the URL, to which Retrofit appends the print date range and
 * publish type.
 */
package com.peltador.crossword.rest.service;

import com.peltador.crossword.rest.models.PuzzleItems;

import okhttp3.ResponseBody;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;
import io.reactivex.Observable;

/**
 * Network access object for games. Gets a dictionary of summaries of all puzzles for a given date
 * range (e.g. a month)
 */
public interface PuzzleItemNetworkDAO {

  /**
   * The regiID argument fills the userId path segment, so the list is scoped to that user.
   */
  @GET("/svc/crosswords/v3/{userId}/puzzles.json?status=published&order=published&sort=asc&pad=false")
  Observable<PuzzleItems> getPuzzlesByMonth(
      @Header("Cookie") String cookie,
      @Path("userId") String regiID,
      @Query("print_date_start") String startDate,
      @Query("print_date_end") String endDate,
      @Query("publish_type") String pubType
  );

  @GET("/svc/crosswords/v3/puzzles.json?status=published&order=published&sort=asc&pad=false")
  Observable<PuzzleItems> getPuzzlesByMonthAnonymous(
      @Header("Cookie") String cookie,
      @Query("print_date_start") String startDate,
      @Query("print_date_end") String endDate,
      @Query("publish_type") String pubType
  );

  /**
   * Same request as getPuzzlesByMonth, but the raw Response exposes the HTTP status and unparsed
   * body instead of erroring on non-2xx codes.
   */
  @GET("/svc/crosswords/v3/{userId}/puzzles.json?status=published&order=published&sort=asc&pad=false")
  Observable<Response<ResponseBody>> legacyGetPuzzlesByMonth(
      @Header("Cookie") String cookie,
      @Path("userId") String regiID,
      @Query("print_date_start") String startDate,
      @Query("print_date_end") String endDate,
      @Query("publish_type") String pubType
  );

  @GET("/svc/crosswords/v3/puzzles.json?status=published&order=published&sort=asc&pad=false")
  Observable<Response<ResponseBody>> getPuzzlesByMonthAnonymousLegacy(
      @Header("Cookie") String cookie,
      @Query("print_date_start") String startDate,
      @Query("print_date_end") String endDate,
      @Query("publish_type") String pubType
  );
}
