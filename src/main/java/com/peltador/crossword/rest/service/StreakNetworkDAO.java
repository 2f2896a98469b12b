package com.peltador.crossword.rest.service;

import com.peltador.crossword.rest.models.StreakResponse;
import com.peltador.crossword.rest.models.VerticalStreakResponse;

import unnamed.Header;
import unnamed.di2;
import unnamed.Query;
import unnamed.Get;
import unnamed.Path;

/**
 * Network client for fetching streaks.
 */
public interface StreakNetworkDAO {

  /**
   * Horizontal streaks over a start and end date range.
   */
  @Get("/svc/crosswords/v2/{userId}/streaks/mobile/horizontal.json")
  di2<StreakResponse> getStreakForTimePeriod(
          @Header("Cookie") String cookie,
          @Path("userId") String userId,
          @Query("date_start") String start,
          @Query("date_end") String end
  );

  /**
   * Takes only a start date, with no end date.
   */
  @Get("/svc/crosswords/v3/{userId}/stats-and-streaks.json")
  di2<VerticalStreakResponse> getVerticalStreakData(
          @Header("Cookie") String cookie,
          @Path("userId") String userId,
          @Query("date_start") String start
  );
}
