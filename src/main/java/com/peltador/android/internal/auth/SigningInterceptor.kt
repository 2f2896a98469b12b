package com.peltador.android.internal.auth

import com.peltador.android.internal.auth.signing.RequestSigner
import com.peltador.android.internal.auth.signing.RequestSignerException
import com.peltador.android.internal.auth.timeskew.TimeSkewAdjuster
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Stamps each request with the (skew-adjusted) time and signs it. The signed text is the
 * timestamp, app type, app version, method and path with query, one a line. The skew applied is
 * sent too, so a refused request's retry can add to it (TimeSkewRetryInterceptor). A request whose
 * signing fails goes out unsigned, and the server refuses it.
 */
class SigningInterceptor(
    val timeSkewAdjuster: TimeSkewAdjuster,
    private val signer: RequestSigner,
    private val appType: String,
    private val appVersion: String,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val skew = timeSkewAdjuster.timeSkew
        val timestamp = timeSkewAdjuster.adjustedTimeSeconds().toString()
        val builder = request.newBuilder()
            .header("NYT-Timestamp", timestamp)
            .header("NYT-Timestamp_skew", skew.toString())
        val url = request.url
        val path = url.encodedPath + (url.encodedQuery?.let { "?$it" } ?: "")
        try {
            val signature = signer.sign(listOf(timestamp, appType, appVersion, request.method, path).joinToString("\n"))
            builder.header("NYT-Signature", signature)
        } catch (e: RequestSignerException) {
            Timber.tag("Network").e(e, "Could not sign request to %s", url)
        }
        return chain.proceed(builder.build())
    }
}
