/*
 * Tests drain over a PushEventStore backed by an in-memory Room database. drain hands each pending
 * event to a dispatcher and returns whether every send succeeded. The dispatcher here fails on one
 * chosen campaign and records the campaign of every other event. Running drain twice shows that a
 * failed event stays pending for the next run, while events already sent are not sent again.
 */
package com.peltador.android.internal.pushmessaging

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.internal.pushmessaging.analytics.api.PushAnalyticsDispatcher
import com.peltador.android.internal.pushmessaging.analytics.api.PushAnalyticsEvent
import com.peltador.android.internal.pushmessaging.analytics.api.PushDeliveryEvent
import com.peltador.android.internal.pushmessaging.analytics.internal.store.PushAnalyticsDatabase
import com.peltador.android.internal.pushmessaging.analytics.internal.store.PushEventStore
import com.peltador.android.internal.pushmessaging.analytics.internal.work.drain
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushAnalyticsDrainTest {

    /**
     * The database is in memory, so nothing persists between tests. Main-thread queries are
     * allowed because runBlocking runs the calls on the test thread, and the database is closed in
     * close.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(), PushAnalyticsDatabase::class.java,
    ).allowMainThreadQueries().build()
    private val store = PushEventStore(db.pendingEventDao())

    /**
     * The campaign is also used as the event id, so each event is distinct and the dispatcher can
     * tell them apart; every other field is fixed.
     */
    private fun delivery(campaign: String) = PushDeliveryEvent(
        clientTimestamp = 1L, sourceApp = "games", eventSubtype = "delivery", eventId = campaign,
        library = "4.0", how = "android", deviceType = "mobile", pushToken = "", agentId = "",
        campaignId = campaign, eventTzId = "UTC",
    )

    /**
     * The cast assumes the store holds only delivery events, which is all these tests insert.
     */
    private fun dispatcher(failOn: String?, sent: MutableList<String>) = object : PushAnalyticsDispatcher {
        override suspend fun dispatch(event: PushAnalyticsEvent): Result<Unit> {
            val campaign = (event as PushAnalyticsEvent.Delivery).data.campaignId
            // Reports failure through Result rather than by throwing.
            if (campaign == failOn) return Result.failure(IllegalStateException("offline"))
            sent += campaign
            return Result.success(Unit)
        }
    }

    @After
    fun close() = db.close()

    @Test
    fun aFailedSendKeepsTheRestOfTheOutboxForTheNextRun() = runBlocking {
        store.insert(delivery("a"))
        store.insert(delivery("b"))
        val sent = mutableListOf<String>()

        // First run: "a" is sent, "b" fails, so drain returns false.
        assertFalse(drain(store, dispatcher(failOn = "b", sent)))
        assertEquals(listOf("a"), sent)

        // Second run: only "b" goes out. Because "a" was not resent, the list is a, b rather than
        // a, a, b.
        assertTrue(drain(store, dispatcher(failOn = null, sent)))
        assertEquals(listOf("a", "b"), sent)
        // After a fully successful run the store is empty; 10 is the most events the load returns.
        assertEquals(emptyList<Any>(), store.loadPendingEvents(10))
    }
}
