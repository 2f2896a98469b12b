/*
 * An OkHttp interceptor that sends the request down the chain once and checks the result. On a
 * failed response it may log an error. If the request lacks the retry marker and the server
 * reports a local time offset, it also stores a corrected skew in the shared TimeSkewAdjuster. It
 * then closes the failed response and sends the request again, this time with the marker.
 */
package com.peltador.android.internal.graphql.interceptor

import com.peltador.android.internal.auth.timeskew.TimeSkewAdjuster
import com.peltador.android.internal.auth.timeskew.TimeSkewResponse
import com.peltador.android.internal.graphql.exceptions.SamizdatException

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

import timber.log.Timber

/**
 * Logs unsuccessful responses (other than 404 and 304) as [SamizdatException]s. If the response
 * indicates that the local time is offset from the server time, the [TimeSkewAdjuster] is updated
 * and the request is retried once with a header set indicating that this is a retried request.
 */
class TimeSkewRetryInterceptor constructor(
    val timeSkewAdjuster: TimeSkewAdjuster
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Any chain other than RealInterceptorChain makes this cast throw ClassCastException.
        val chainReal = chain as RealInterceptorChain
        val response = chainReal.proceed(chainReal.request())

        if (!response.isSuccessful) {
            val code = response.code
            if (code != 404 && code != 304) {
                val samizdatError = response.headers["NYT-Error"]

                // The request timestamp is in seconds; report it as an HTTP date
                val timestamp = response.request.headers["NYT-Timestamp"]
                val samizdatTimestamp = if (timestamp != null) {
                    // A header that is not a base-10 long is formatted as zero seconds.
                    val millis = TimeUnit.SECONDS.toMillis(timestamp.toLongOrNull(10) ?: 0L)
                    // Each call builds its own formatter, so no SimpleDateFormat instance, which
                    // is unsynchronized, is shared between threads.
                    val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
                    format.timeZone = TimeZone.getTimeZone("GMT")
                    format.format(Date(millis))
                } else {
                    null
                }

                // The error is only logged; the response keeps moving through the code below.
                Timber.tag("Network").e(
                    SamizdatException(
                        responseCode = code,
                        samizdatError = samizdatError,
                        samizdatTimestamp = samizdatTimestamp,
                        serverTime = response.headers["date"]
                    )
                )
            }

            // This check sits outside the 404/304 filter, so those codes can also trigger a retry.
            // The marker header allows at most one retry per request.
            if (response.request.headers["time_skew_retry_attempt"] == null) {
                val timeSkewResponse = TimeSkewResponse(
                    statusCode = response.code,
                    headers = response.headers
                )

                // Failed requests that reach this point must carry a numeric NYT-Timestamp header;
                // otherwise the exception propagates to the caller.
                val requestTime = response.request.headers["NYT-Timestamp"]!!.toLong()
                val previousSkew = response.request.headers["NYT-Timestamp_skew"]?.toLong() ?: 0L

                val isLocalTimeOffset = timeSkewResponse.isLocalTimeOffset
                val serverTime = timeSkewResponse.serverTime

                if (isLocalTimeOffset) {
                    // Reading and writing the skew while holding the adjuster's lock keeps
                    // concurrent interceptors from interleaving the update. Example: requestTime
                    // 1000, serverTime 1030, previousSkew 5 gives a skew of 35.
                    synchronized(timeSkewAdjuster) {
                        val diff = serverTime - requestTime
                        // With no difference, a retry would change nothing, so the failed response
                        // is returned and the lock is released.
                        if (diff == 0L) {
                            return response
                        }

                        timeSkewAdjuster.timeSkew = previousSkew + diff
                    }

                    Timber.tag("Network").i("Retrying request ${response.request.url} adjusted for Samizdat time skew")

                    // Copies the original headers and adds the marker, so the check above stops a
                    // second retry.
                    val headers = response.request.headers.newBuilder().apply {
                        add("time_skew_retry_attempt", "true")
                    }.build()
                    // Closing the first response releases its body before the second call. Only
                    // its request is used after this point.
                    response.close()

                    val retriedResponse = chainReal.proceed(
                        response.request.newBuilder().headers(headers).build()
                    )
                    return retriedResponse
                }
            }
        }

        // Reached for successful responses and for failures that are not retried.
        return response
    }
}
