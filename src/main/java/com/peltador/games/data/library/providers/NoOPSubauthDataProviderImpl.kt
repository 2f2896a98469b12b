/*
 * Do-nothing SubauthDataProvider: regiID is empty, so the inherited isAnon is true; isSubscriber
 * emits a single false; the cookie string is empty; and the interceptor adds no header.
 */
package com.peltador.games.data.library.providers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import okhttp3.Interceptor

class NoOPSubauthDataProviderImpl : SubauthDataProvider {
    override fun regiID() = ""
    override val isSubscriber: Flow<Boolean> = flowOf(false)

    // Passes the request on unchanged
    override fun nytSCookieHeaderInterceptor(): Interceptor = Interceptor { chain ->
        val request = chain.request().newBuilder().build()
        // Rebuilding from the same builder copies the request as it is, so the chain's response is
        // returned directly.
        chain.proceed(request)
    }

    override suspend fun nytSCookieForRetrofit(): String = ""
}
