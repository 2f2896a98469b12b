/*
 * OkHttp interceptor that rebuilds each outgoing request with an x-embrace-id header and passes it
 * down the chain. The id is fetched from the provider on every call.
 */
package com.peltador.crossword.data.library.networking.interceptors

import com.peltador.crossword.data.library.providers.EmbraceIdProvider
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class EmbraceIdentifierInterceptor @Inject constructor(
    private val embraceIdProvider: EmbraceIdProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain
            .request()
            .newBuilder()
            .addHeader("x-embrace-id", embraceIdProvider.getEmbraceId())
            .build()
        return chain.proceed(request)
    }
}
