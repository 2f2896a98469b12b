/*
 * Retrofit service for a user's streak data, each call a Single emitting one parsed response or an
 * error.
 */
package com.peltador.crossword.rest.service;

import com.peltador.crossword.rest.models.StreakResponse;
import com.peltador.crossword.rest.models.VerticalStreakResponse;

import retrofit2.http.Header;
import io.reactivex.Single;
import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Network client for fetching streaks.
 */
public interface StreakNetworkDAO {

  /**
   * Horizontal streaks are bounded by both date_start and date_end.
   */
  @GET("/svc/crosswords/v2/{userId}/streaks/mobile/horizontal.json")
  Single<StreakResponse> getStreakForTimePeriod(
          @Header("Cookie") String cookie,
          @Path("userId") String userId,
          @Query("date_start") String start,
          @Query("date_end") String end
  );

  /**
   * Vertical stats and streaks take only a start date.
   */
  @GET("/svc/crosswords/v3/{userId}/stats-and-streaks.json")
  Single<VerticalStreakResponse> getVerticalStreakData(
          @Header("Cookie") String cookie,
          @Path("userId") String userId,
          @Query("date_start") String start
  );
}
