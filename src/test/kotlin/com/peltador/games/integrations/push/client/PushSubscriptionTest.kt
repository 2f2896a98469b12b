/*
 * Builds a real PushMessaging over the Robolectric application with stub token and user providers,
 * wraps it in PushSubscriptionManagerImpl, and flips the crossword tag on and off through the
 * manager. The manager is given only this PushMessaging, so its subscribe, unsubscribe and
 * isSubscribed calls all act on the tag state that the library loads from the settings below. The
 * tags arrive asynchronously, so the test waits for them before the first check.
 */
package com.peltador.games.integrations.push.client

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.internal.pushmessaging.PushMessaging
import com.peltador.android.internal.pushmessaging.model.NYTUser
import com.peltador.android.internal.pushmessaging.model.Tag
import com.peltador.android.internal.pushmessaging.provider.FCMTokenProvider
import com.peltador.android.internal.pushmessaging.provider.NYTPushMessagingUserProvider
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notification settings' switch: subscribing to the crossword tag, as the push library stores it. */
@RunWith(RobolectricTestRunner::class)
class PushSubscriptionTest {

    /**
     * The token request does nothing and the token flow is empty, so the library gets no FCM
     * token.
     */
    private val tokenProvider = object : FCMTokenProvider {
        override fun getLatestToken(environment: String?) {}
        override fun observeToken() = emptyFlow<String>()
    }

    /**
     * Emits a single default NYTUser.
     */
    private val userProvider = object : NYTPushMessagingUserProvider {
        override fun onNYTUser() = flowOf(NYTUser())
    }

    @Test
    fun subscribingSwitchesTheCrosswordTagOnAndOff() = runBlocking {
        val pushMessaging = PushMessaging.Builder(ApplicationProvider.getApplicationContext<Application>()).apply {
            settings {
                appId = "crosswords-Android"
                // The crossword tag is the only configured tag and starts with isToggledOn =
                // false, which is why the first isSubscribed check expects false.
                tags = setOf(Tag(PushSubscriptionTag.CROSSWORDS.tagKey, null, null, isToggledOn = false, isRequired = false, labelAccessibilityContentDescription = null))
            }
            appVersion = "1.0"
            fcmTokenProvider = tokenProvider
            this.userProvider = this@PushSubscriptionTest.userProvider
        }.build()
        val manager = PushSubscriptionManagerImpl(pushMessaging)
        // Blocks until the library emits a non-empty tag set, up to 5 seconds; withTimeout throws
        // if none arrives, which fails the test. Checking earlier could read state from before the
        // configured tag was loaded.
        withTimeout(5_000) { pushMessaging.observeTags().first { it.isNotEmpty() } }

        // Off, then on after subscribe, then off again after unsubscribe: one full round trip on
        // the same tag.
        assertFalse(manager.isSubscribed(PushSubscriptionTag.CROSSWORDS))
        manager.subscribe(PushSubscriptionTag.CROSSWORDS)
        assertTrue(manager.isSubscribed(PushSubscriptionTag.CROSSWORDS))
        manager.unsubscribe(PushSubscriptionTag.CROSSWORDS)
        assertFalse(manager.isSubscribed(PushSubscriptionTag.CROSSWORDS))
    }
}
