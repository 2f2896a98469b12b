/*
 * Suspend Retrofit calls for a user's streak data. Each call needs the cookie string and puts the
 * user id in the path.
 */
package com.peltador.crossword.data.library.networking.api

import com.peltador.crossword.data.library.networking.models.streak.StreakResponse
import com.peltador.crossword.data.library.networking.models.streak.VerticalStreakResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface StreakNetworkAPI {

    /**
     * Takes a window from date_start to date_end and returns a StreakResponse.
     */
    @GET("/svc/crosswords/v2/{userId}/streaks/mobile/horizontal.json")
    suspend fun getStreakForTimePeriod(@Header("Cookie") nyts: String, @Path("userId") userId: String,
                             @Query("date_start") dateStart: String, @Query("date_end") dateEnd: String): StreakResponse

    /**
     * Sends only date_start, to a v3 path, and returns a VerticalStreakResponse.
     */
    @GET("/svc/crosswords/v3/{userId}/stats-and-streaks.json")
    suspend fun getVerticalStreakData(@Header("Cookie") nyts: String,
                                      @Path("userId") userId: String,
                                      @Query("date_start") dateStart: String): VerticalStreakResponse

}
