/*
 * Runs SamizdatApollo's Apollo client against a local JDK HttpServer that records request headers
 * and timestamps and answers a fixed GraphQL body. The client is built from a base OkHttpClient,
 * and that base is expected to already carry SigningInterceptor. The tests check the headers on a
 * signed call, the retry after a timestamp refusal, and the failure with
 * SamizdatApolloSetupException when the base has no signing. In that last case no request is sent.
 */
package com.peltador.android.internal.graphql

import com.apollographql.apollo.api.Optional
import com.peltador.android.internal.auth.SigningInterceptor
import com.peltador.android.internal.auth.signing.RequestSigner
import com.peltador.android.internal.auth.timeskew.TimeSkewAdjuster
import com.peltador.android.internal.graphql.exceptions.SamizdatApolloSetupException
import com.peltador.data.library.WordleLeaderboardQuery
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The games GraphQL client: its operations go out signed, with the agent id and the caller's cookie. */
class SamizdatApolloTest {

    /**
     * Headers of the last request the server got; null means it was never reached.
     */
    private var received: Headers? = null
    /**
     * Every timestamp received, in order, so a retry shows up as a second entry.
     */
    private val stamps = mutableListOf<Long>()
    /**
     * Writes the Date header in HTTP-date form in GMT, with the US locale so day and month names
     * do not depend on the host's locale.
     */
    private val httpDate = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }
    /**
     * Port 0 lets the system pick a free port, and backlog 0 takes the system default. The server
     * starts when each test instance is built and is stopped in stop.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/graphql") { exchange ->
            received = exchange.requestHeaders
            // Like Samizdat, refuses a request stamped more than a minute off its own clock and tells its time.
            val stamp = exchange.requestHeaders.getFirst("NYT-Timestamp")?.toLong()?.also { stamps += it }
            // A request is refused when its stamp is more than 60 seconds from the server's clock.
            // For example, a skew of -3600 stamps an hour behind, which gets a 401.
            val refused = stamp != null && abs(stamp - System.currentTimeMillis() / 1000) > 60
            val body = (if (refused) """{"errors":[{"message":"Invalid timestamp"}]}""" else """{"data":{"user":null}}""").toByteArray()
            if (refused) exchange.responseHeaders.add("NYT-Error", "Invalid timestamp")
            // The Date header is set on every answer, refused or not, so the client can work out
            // the server's time from it.
            exchange.responseHeaders.set("Date", httpDate.format(Date()))
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (refused) 401 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    private val signer = object : RequestSigner {
        override fun sign(text: String) = "signature"
    }

    /**
     * The added interceptor sets the cookie, and agentIdFunc supplies the agent id. The base
     * client comes through the provider lambda.
     */
    private fun client(base: OkHttpClient) = SamizdatApollo.Builder()
        .serverUrl("http://127.0.0.1:${server.address.port}/graphql")
        .okHttpClientProvider { base }
        .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Cookie", "NYT-S=abc").build()) }
        .agentIdFunc { "agent-1" }
        .build()
        .apolloClient

    private val query = WordleLeaderboardQuery(Optional.Present("2026-12-14"))

    /**
     * stop(0) closes the server without waiting for open exchanges to finish.
     */
    @After
    fun stop() = server.stop(0)

    @Test
    fun operationsAreSignedAndCarryTheAgentIdAndCookie() = runBlocking {
        val base = OkHttpClient.Builder().addInterceptor(SigningInterceptor(TimeSkewAdjuster(), signer, "games", "1.0")).build()

        client(base).query(query).execute()

        // Fails here if the request never reached the server.
        val headers = received!!
        assertEquals("signature", headers.getFirst("NYT-Signature"))
        assertEquals("agent-1", headers.getFirst("NYT-Agent-Id"))
        assertEquals("NYT-S=abc", headers.getFirst("Cookie"))
    }

    @Test
    fun anOperationRefusedForTheDeviceClockIsRetriedSignedWithTheServersTime() = runBlocking {
        // A skew of -3600 makes the first stamp an hour behind the server, so that request is
        // refused.
        val adjuster = TimeSkewAdjuster().apply { timeSkew = -3600 }
        val base = OkHttpClient.Builder().addInterceptor(SigningInterceptor(adjuster, signer, "games", "1.0")).build()

        val response = client(base).query(query).execute()

        assertEquals(null, response.exception)
        // Exactly two requests: the refused one and a single retry, whose stamp has to fall within
        // the server's 60-second window.
        assertEquals(2, stamps.size)
        assertTrue(abs(stamps[1] - System.currentTimeMillis() / 1000) <= 60)
    }

    @Test
    fun aBaseClientWithoutSigningSendsNothing() = runBlocking {
        // Catches both a thrown exception and a response that carries one, and fold yields
        // whichever occurred.
        val failure = runCatching { client(OkHttpClient()).query(query).execute() }
            .fold({ it.exception }, { it })

        // Walks the whole cause chain, so the setup exception is found even if it is wrapped.
        assertTrue(generateSequence(failure) { it.cause }.any { it is SamizdatApolloSetupException })
        assertEquals(null, received)
    }
}
