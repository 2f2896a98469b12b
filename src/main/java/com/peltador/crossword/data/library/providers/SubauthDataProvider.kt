/*
 * Exposes subscriber state as a Flow, plus suspend getters for regiID and a Retrofit cookie.
 */
package com.peltador.crossword.data.library.providers

import kotlinx.coroutines.flow.Flow

interface SubauthDataProvider {
    val isSubscriber: Flow<Boolean>
    suspend fun regiID(): String?
    suspend fun nytSCookieForRetrofit(): String
}
