/*
 * Sends push delivery events through PushAnalyticsConfigurator into the started coordinator, which
 * buffers them for the event gate and uploads them to a local HttpServer's /eventgate path on its
 * own. The handler records each request's X-Event-Type header and body, and answers with queued
 * statuses, or 200 once the queue is empty. This lets a test script a 503 and then a 400. Uploads
 * are asynchronous, so tests poll the recorded requests instead of calling flush.
 */
package com.peltador.android.eventtracker.eventgate

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.internal.pushmessaging.analytics.api.PushAnalyticsEvent
import com.peltador.android.internal.pushmessaging.analytics.api.PushDeliveryEvent
import com.peltador.games.data.library.agentid.AdvertisingIdProvider
import com.peltador.games.integrations.push.analytics.PushAnalyticsConfigurator
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A push delivery goes through the tracker to the event gate's buffer, and on to a local stand-in of its server. */
@RunWith(RobolectricTestRunner::class)
class EventGateUploadTest {
    /**
     * Pairs of the X-Event-Type header, null when absent, and the body.
     */
    private val requests = CopyOnWriteArrayList<Pair<String?, String>>()
    /**
     * Consumed first in, first out, one per request, by the handler thread; both sides lock it.
     */
    private val statuses = ArrayDeque(listOf<Int>())
    private lateinit var server: HttpServer
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/eventgate") { exchange ->
                requests += exchange.requestHeaders.getFirst("X-Event-Type") to exchange.requestBody.readBytes().decodeToString()
                exchange.sendResponseHeaders(synchronized(statuses) { statuses.removeFirstOrNull() } ?: 200, -1)
                exchange.close()
            }
            start()
        }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // start() begins the coordinator's own upload work, which stop() in the teardown ends
        // before the server goes down.
        EventTracker.coordinator = EventTracker.Builder(app).apply {
            appName = "games-test"
            endpoint = "http://127.0.0.1:${server.address.port}/"
        }.build().also { it.start() }
    }

    @After
    fun stop() {
        EventTracker.coordinator.stop()
        server.stop(0)
    }

    /**
     * runBlocking hands back dispatch's result, which the tests check with isSuccess.
     */
    private fun deliver(sendId: String) = runBlocking {
        PushAnalyticsConfigurator(AdvertisingIdProvider(app)).dispatch(
            PushAnalyticsEvent.Delivery(
                PushDeliveryEvent(1L, "games", "delivered", "e-$sendId", "push", "native", "mobile", "token", "", sendId = sendId, campaignId = "c", eventTzId = "UTC"),
            ),
        )
    }

    /**
     * Polls every 20 ms for up to 10 s, then waits 200 ms more, so an extra, unexpected request
     * makes the exact count fail.
     */
    private fun awaitRequests(count: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (requests.size < count && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(200)
        assertEquals(count, requests.size)
    }

    @Test
    fun aPushDeliveryIsUploadedOnTheEventGatesPushRoute() {
        assertTrue(deliver("s1").isSuccess)

        awaitRequests(1)
        val (eventType, body) = requests.single()
        assertEquals("push_notification", eventType)
        assertTrue(body, body.contains("\"event_type\":\"push_notification_delivery\""))
        assertTrue(body, body.contains("\"send_id\":\"s1\""))
    }

    @Test
    fun aServerErrorKeepsTheBatchButADeclinedOneIsDropped() {
        // The first upload gets 503 and the second gets 400; later ones fall back to 200.
        synchronized(statuses) { statuses += listOf(503, 400) }
        deliver("s1")
        awaitRequests(1)
        // The 503 kept s1, so the next upload carries it again with s2; the 400 drops both.
        deliver("s2")
        awaitRequests(2)
        // The retried batch carries s1 alongside s2 in one body.
        assertTrue(requests[1].second.contains("\"send_id\":\"s1\"") && requests[1].second.contains("\"send_id\":\"s2\""))
        deliver("s3")
        awaitRequests(3)
        // The 400 dropped s1, so the third upload carries only s3.
        assertTrue(requests[2].second, !requests[2].second.contains("\"send_id\":\"s1\""))
    }
}
