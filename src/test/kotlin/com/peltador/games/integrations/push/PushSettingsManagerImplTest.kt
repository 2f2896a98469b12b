/*
 * Checks PushSettingsManagerImpl against an in-memory subscription manager. Toggling on should
 * subscribe to the crossword tag and set subscribed to true. A failing subscription should emit
 * ShowErrorMessage and leave subscribed false. The scope is Unconfined, so the work that toggle
 * launches runs before the assertions.
 */
package com.peltador.games.integrations.push

import android.app.Activity
import com.peltador.games.integrations.push.client.PushSubscriptionManager
import com.peltador.games.integrations.push.client.PushSubscriptionTag
import com.peltador.games.integrations.push.ui.settings.PushSettingsManager
import com.peltador.games.integrations.push.ui.settings.PushSettingsManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushSettingsManagerImplTest {

    /**
     * Holds subscribed tags in a set; when failing is true, subscribe throws IllegalStateException
     * before adding the tag.
     */
    private class FakeSubscriptions(var failing: Boolean = false) : PushSubscriptionManager {
        val tags = mutableSetOf<PushSubscriptionTag>()
        override suspend fun subscribe(pushSubscriptionTag: PushSubscriptionTag) {
            check(!failing)
            tags += pushSubscriptionTag
        }
        override suspend fun unsubscribe(pushSubscriptionTag: PushSubscriptionTag) {
            tags -= pushSubscriptionTag
        }
        override suspend fun isSubscribed(pushSubscriptionTag: PushSubscriptionTag) = pushSubscriptionTag in tags
    }

    /**
     * The activity is built but never created; the manager only receives it as a constructor
     * argument.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    @Test
    fun togglingOnWithNotificationsAllowedSubscribesToCrosswordPushes() = runBlocking {
        val subscriptions = FakeSubscriptions()
        val manager = PushSettingsManagerImpl(CoroutineScope(Dispatchers.Unconfined), activity, subscriptions)

        // A single toggle from the unsubscribed start subscribes.
        manager.toggle()

        // Exactly one tag, CROSSWORDS, is expected to be held.
        assertEquals(setOf(PushSubscriptionTag.CROSSWORDS), subscriptions.tags)
        assertTrue(manager.subscribed.first())
    }

    @Test
    fun aFailedSubscriptionShowsTheErrorMessage() = runBlocking {
        val manager = PushSettingsManagerImpl(CoroutineScope(Dispatchers.Unconfined), activity, FakeSubscriptions(failing = true))
        // Collection starts before toggle, so the action emitted during toggle is caught.
        val action = async(Dispatchers.Unconfined) { manager.actions.first() }

        manager.toggle()

        assertEquals(PushSettingsManager.Action.ShowErrorMessage, action.await())
        // After the failed subscribe, subscribed still reads false.
        assertEquals(false, manager.subscribed.first())
    }
}
