/*
 * Contract that supplies user identity, subscriber status and cookie data to networking code.
 */
package com.peltador.games.data.library.providers

import kotlinx.coroutines.flow.Flow
import okhttp3.Interceptor

interface SubauthDataProvider {
    fun regiID(): String
    /**
     * True exactly when regiID returns an empty string; implementations inherit this unless they
     * override it.
     */
    fun isAnon(): Boolean = regiID().isEmpty()
    val isSubscriber: Flow<Boolean>
    fun nytSCookieHeaderInterceptor(): Interceptor
    suspend fun nytSCookieForRetrofit(): String
}
