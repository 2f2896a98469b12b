package com.peltador.android.ads.network.api

import com.peltador.android.ads.network.response.AlsTargetingData
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * The ad lookup service (ALS): the ad targeting it holds for the user that the cookies name.
 */
interface AlsApi {
    @GET("als")
    suspend fun getAlsTargeting(@Header("Cookie") cookies: String): AlsTargetingData
}
