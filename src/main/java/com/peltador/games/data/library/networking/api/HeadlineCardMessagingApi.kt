/*
 * Posts a messaging query body and returns headline cards, sending nyts as the Cookie header to a
 * path resolved under the base URL's path.
 */
package com.peltador.games.data.library.networking.api

import com.peltador.games.data.library.networking.models.headline.HeadlineCardNetworkRequest
import com.peltador.games.data.library.networking.models.headline.HeadlineCardNetworkResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface HeadlineCardMessagingApi {

    @POST("svc/games/messaging/query")
    suspend fun getHeadlineCards(
        @Header("Cookie") nyts: String,
        @Body request: HeadlineCardNetworkRequest
    ): HeadlineCardNetworkResponse
}
