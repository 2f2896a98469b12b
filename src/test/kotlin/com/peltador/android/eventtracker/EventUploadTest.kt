/*
 * Runs the tracker's coordinator against a local HttpServer on a free port. send buffers an event,
 * flush posts the buffered events to the /track path and returns whether the upload succeeded, and
 * milestone callbacks report each stage. The handler records every request body and answers with
 * the mutable status, so a test can fail an upload and check that the same payload is sent again
 * on the next flush.
 */
package com.peltador.android.eventtracker

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.reporting.EventMilestoneStream
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Events go through the buffer to a local stand-in of the tracker's server. */
@RunWith(RobolectricTestRunner::class)
class EventUploadTest {
    /**
     * The server handler adds bodies on the server's threads while the test reads them, hence a
     * thread-safe list.
     */
    private val bodies = CopyOnWriteArrayList<String>()
    /**
     * Read by the handler on each request; tests change it between flushes to choose success or
     * failure.
     */
    private var status = 200
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which buildCoordinator reads back from
        // server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/track") { exchange ->
                bodies += exchange.requestBody.readBytes().decodeToString()
                // A length of -1 sends the status with no response body.
                exchange.sendResponseHeaders(status, -1)
                exchange.close()
            }
            start()
        }
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * Collects milestones in arrival order, so the test can check the sequence of stages.
     */
    private val milestones = CopyOnWriteArrayList<EventMilestoneStream.Milestone>()

    private fun buildCoordinator() = ApplicationProvider.getApplicationContext<Application>().let { app ->
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val stream = EventMilestoneStream().apply {
            callbacks += object : EventMilestoneStream.StreamCallback {
                override fun onMilestone(milestone: EventMilestoneStream.Milestone) {
                    milestones += milestone
                }
            }
        }
        // Only builds the coordinator; the first test installs it as EventTracker.coordinator,
        // while the second keeps it local.
        EventTracker.Builder(app).apply {
            appName = "games-test"
            // The endpoint ends in a slash, and uploads arrive under its /track path.
            endpoint = "http://127.0.0.1:${server.address.port}/"
            milestoneCallbacks = mutableSetOf(stream)
        }.build()
    }

    @Test
    fun aSentEventIsBufferedAndUploaded() = runBlocking {
        EventTracker.coordinator = buildCoordinator()
        val page = PageContext()
        EventTracker.send(page, EventSubject.Interaction(), mapOf("module" to mapOf("name" to "settings")))

        // flush returns true when the server answered 200.
        assertTrue(EventTracker.coordinator.flush())

        assertEquals(1, bodies.size)
        val body = bodies.single()
        assertTrue(body, body.contains("\"subject\":\"interaction\""))
        assertTrue(body, body.contains("\"context_id\":\"${page.contextId}\""))
        assertTrue(body, body.contains("\"source_app\":\"games-test\""))
        assertTrue(body, body.contains("\"name\":\"settings\""))
        // Session milestones are filtered out, so the check covers only the sent, buffered and
        // uploaded stages of the one event.
        assertEquals(
            listOf("EventSentMileStone", "EventBufferedMileStone", "EventUploadedMileStone"),
            milestones.map { it.javaClass.simpleName }.filter { it != "EventSessionMileStone" },
        )
        // Uploaded events are archived, so a second flush sends nothing.
        assertTrue(EventTracker.coordinator.flush())
        assertEquals(1, bodies.size)
    }

    @Test
    fun aFailedUploadKeepsTheEventForTheNextFlush() = runBlocking {
        val coordinator = buildCoordinator()
        coordinator.send(PageContext(), EventSubject.Page(), emptyMap())
        // The status is set after send but before flush, so the first upload meets a 500.
        status = 500

        // A 500 makes flush return false and leaves the event buffered.
        assertFalse(coordinator.flush())

        status = 200
        assertTrue(coordinator.flush())
        assertEquals(2, bodies.size)
        // Identical bodies show that the retry resent the same payload, unchanged.
        assertEquals(bodies[0], bodies[1])
    }
}
