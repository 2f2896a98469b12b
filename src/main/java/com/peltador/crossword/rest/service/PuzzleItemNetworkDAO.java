package com.peltador.crossword.rest.service;

import com.peltador.crossword.rest.models.PuzzleItems;

import okhttp3.ResponseBody;

import retrofit2.Response;

import unnamed.Get;
import unnamed.Header;
import unnamed.Path;
import unnamed.Query;
import unnamed.vj1;

/**
 * Network access object for games. Gets a dictionary of summaries of all puzzles for a given date
 * range (e.g. a month)
 */
public interface PuzzleItemNetworkDAO {

  /**
   * Fixed query parameters limit results to published puzzles, in ascending order without padding;
   * the date range and publish type are added per call.
   */
  @Get("/svc/crosswords/v3/{userId}/puzzles.json?status=published&order=published&sort=asc&pad=false")
  vj1<PuzzleItems> getPuzzlesByMonth(
      @Header("Cookie") String cookie,
      @Path("userId") String regiID,
      @Query("print_date_start") String startDate,
      @Query("print_date_end") String endDate,
      @Query("publish_type") String pubType
  );

  /**
   * Same query as the per-user call, but with no user id in the path.
   */
  @Get("/svc/crosswords/v3/puzzles.json?status=published&order=published&sort=asc&pad=false")
  vj1<PuzzleItems> getPuzzlesByMonthAnonymous(
      @Header("Cookie") String cookie,
      @Query("print_date_start") String startDate,
      @Query("print_date_end") String endDate,
      @Query("publish_type") String pubType
  );

  /**
   * Same request as getPuzzlesByMonth, but returns the raw response instead of parsed PuzzleItems.
   */
  @Get("/svc/crosswords/v3/{userId}/puzzles.json?status=published&order=published&sort=asc&pad=false")
  vj1<Response<ResponseBody>> legacyGetPuzzlesByMonth(
      @Header("Cookie") String cookie,
      @Path("userId") String regiID,
      @Query("print_date_start") String startDate,
      @Query("print_date_end") String endDate,
      @Query("publish_type") String pubType
  );

  /**
   * Raw-response variant of the anonymous month query.
   */
  @Get("/svc/crosswords/v3/puzzles.json?status=published&order=published&sort=asc&pad=false")
  vj1<Response<ResponseBody>> getPuzzlesByMonthAnonymousLegacy(
      @Header("Cookie") String cookie,
      @Query("print_date_start") String startDate,
      @Query("print_date_end") String endDate,
      @Query("publish_type") String pubType
  );
}
