/*
 * Tests SigningInterceptor inside a real OkHttp chain. send puts it ahead of a final interceptor
 * that records the request it gets and answers 200 without any network, so sent is exactly what
 * the signing step produced. The first test checks the timestamp header (device clock plus the
 * adjuster's skew), the skew header, and the exact text handed to the signer. The second checks
 * that a signer throwing RequestSignerException does not stop the call.
 */
package com.peltador.android.internal.auth

import com.peltador.android.internal.auth.signing.RequestSigner
import com.peltador.android.internal.auth.signing.RequestSignerException
import com.peltador.android.internal.auth.timeskew.TimeSkewAdjuster
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SigningInterceptorTest {

    private var sent: Request? = null

    private fun send(interceptor: SigningInterceptor) {
        val server = Interceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                .body("".toResponseBody()).build()
        }
        // Interceptors run in the order added, so the recording one sees the request after
        // signing.
        OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(server).build()
            .newCall(Request.Builder().url("https://samizdat.example/graphql?q=1").build()).execute()
    }

    @Test
    fun aRequestIsStampedWithTheSkewedTimeAndSignedOverItsTimeMethodAndPath() {
        // The skew is in seconds: 3600 moves the stamp one hour ahead of the device clock.
        val adjuster = TimeSkewAdjuster().apply { timeSkew = 3600 }
        var signed = ""
        val signer = object : RequestSigner {
            override fun sign(text: String): String = "sig".also { signed = text }
        }

        send(SigningInterceptor(adjuster, signer, "crosswords", "5.0"))

        val stamp = sent!!.header("NYT-Timestamp")!!.toLong()
        // The 3599..3600 range allows for the clock ticking between stamping and this read. For
        // example, a request stamped at t+3600 and read at t+1 gives 3599.
        assertTrue(stamp - System.currentTimeMillis() / 1000 in 3599..3600)
        assertEquals("3600", sent!!.header("NYT-Timestamp_skew"))
        assertEquals("sig", sent!!.header("NYT-Signature"))
        // The signed text is the stamp, the two strings given to the interceptor, the method and
        // the path with its query, joined by newlines; the host is not included. For stamp
        // 1700003600, that is 1700003600\ncrosswords\n5.0\nGET\n/graphql?q=1.
        assertEquals("$stamp\ncrosswords\n5.0\nGET\n/graphql?q=1", signed)
    }

    @Test
    fun aRequestWhoseSigningFailsGoesOutUnsigned() {
        val signer = object : RequestSigner {
            override fun sign(text: String): String = throw RequestSignerException()
        }

        send(SigningInterceptor(TimeSkewAdjuster(), signer, "crosswords", "5.0"))

        // The call still completes; the request simply has no signature header.
        assertNull(sent!!.header("NYT-Signature"))
    }
}
