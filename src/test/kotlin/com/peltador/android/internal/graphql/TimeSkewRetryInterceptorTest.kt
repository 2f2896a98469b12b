/*
 * Tests TimeSkewRetryInterceptor placed between the client and an interceptor that answers
 * locally. Every request carries a fixed timestamp header. The server's Date is always 120 seconds
 * later; on a first try it answers with the given code and error header, and a request marked with
 * the retry header gets 200. The adjuster's skew and the seen list show whether the interceptor
 * learned the offset and how many times it sent.
 */
package com.peltador.android.internal.graphql

import com.peltador.android.internal.auth.timeskew.TimeSkewAdjuster
import com.peltador.android.internal.graphql.interceptor.TimeSkewRetryInterceptor
import java.util.Date
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class TimeSkewRetryInterceptorTest {

    /**
     * Seconds since the epoch, sent as the timestamp header on every call.
     */
    private val requestTime = 1_700_000_000L
    /**
     * Every request the server got, in order; a retry shows up as the second entry.
     */
    private val seen = mutableListOf<Request>()

    /** Stands for the server: refuses a first request whose timestamp is off, with its own time. */
    private fun server(code: Int, error: String?) = Interceptor { chain ->
        val request = chain.request()
        seen += request
        // The retry header is what tells a retry apart from the first attempt.
        val retried = request.header("time_skew_retry_attempt") != null
        // Date takes milliseconds, hence the factor of 1000; the header itself carries whole
        // seconds.
        val headers = Headers.Builder().add("Date", Date((requestTime + 120) * 1000))
        // The error header goes only on a first attempt, so a retry is never refused again.
        if (!retried && error != null) headers.add("NYT-Error", error)
        Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(if (retried) 200 else code)
            .message("")
            .headers(headers.build())
            .body("".toResponseBody())
            .build()
    }

    /**
     * The retry interceptor sits before the server, so it sees the server's answer and can send
     * the request again.
     */
    private fun call(adjuster: TimeSkewAdjuster, server: Interceptor): Response =
        OkHttpClient.Builder()
            .addInterceptor(TimeSkewRetryInterceptor(adjuster))
            .addInterceptor(server)
            .build()
            .newCall(Request.Builder().url("https://samizdat.example/graphql").header("NYT-Timestamp", "$requestTime").build())
            .execute()

    @Test
    fun aRequestRefusedForItsTimestampIsRetriedOnceWithTheSkew() {
        val adjuster = TimeSkewAdjuster()

        val response = call(adjuster, server(401, "Invalid timestamp"))

        assertEquals(200, response.code)
        // The learned skew is server Date minus the request stamp: 1_700_000_120 - 1_700_000_000 =
        // 120.
        assertEquals(120L, adjuster.timeSkew)
        assertEquals(2, seen.size)
        assertEquals("true", seen[1].header("time_skew_retry_attempt"))
    }

    @Test
    fun otherFailuresAreReturnedWithoutRetry() {
        val adjuster = TimeSkewAdjuster()

        // A 500 with no error header, which is not a timestamp refusal.
        val response = call(adjuster, server(500, null))

        assertEquals(500, response.code)
        // The skew stays at its default of 0, and only one request was sent.
        assertEquals(0L, adjuster.timeSkew)
        assertEquals(1, seen.size)
    }
}
