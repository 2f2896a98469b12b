/*
 * Builds FCMService through Robolectric and hands it a message carrying only data. It then waits
 * on the shared pushMessageFlow of FCMPushMessageProviderImpl for a notification whose extras
 * equal that data.
 */
package com.peltador.android.internal.pushmessaging.fcmprovider

import com.google.firebase.messaging.RemoteMessage
import com.peltador.android.internal.pushmessaging.model.NYTNotification
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FCMServiceTest {

    @Test
    fun aReceivedPushReachesThePushMessageFlow() = runBlocking {
        // get() without create() returns the instance without running onCreate; the test calls
        // onMessageReceived on it directly.
        val service = Robolectric.buildService(FCMService::class.java).get()
        val data = mapOf("campaign_id" to "c1", "uri" to "nytxwd://daily")

        service.onMessageReceived(RemoteMessage.Builder("games@fcm").setData(data).build())

        val received = withTimeout(5_000) {
            // The predicate skips any other notification already on the shared flow.
            FCMPushMessageProviderImpl.pushMessageFlow.first { it.extras == data }
        }
        // A data-only message yields null for the first two fields, with the data as extras.
        assertEquals(NYTNotification(null, null, data), received)
    }
}
