/*
 * Builds PushMessaging twice in one process, each time with a different tag set. Each build gets a
 * token provider that does nothing and emits no token, and a user provider that emits one default
 * user. states waits for observeTags to emit exactly the given set of tag ids and maps each id to
 * its toggle. The test turns a tag on in the first instance, then reads the toggles from a second
 * instance that adds a required tag.
 */
package com.peltador.android.internal.pushmessaging

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.internal.pushmessaging.model.NYTUser
import com.peltador.android.internal.pushmessaging.model.Tag
import com.peltador.android.internal.pushmessaging.provider.FCMTokenProvider
import com.peltador.android.internal.pushmessaging.provider.NYTPushMessagingUserProvider
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** New tag metadata keeps the user's choices; a required tag is always on. */
@RunWith(RobolectricTestRunner::class)
class PushMessagingTagsTest {

    /**
     * Every tag starts off and optional unless required is passed; the three nulls are fields no
     * test here reads.
     */
    private fun tag(id: String, required: Boolean = false) =
        Tag(id, null, null, isToggledOn = false, isRequired = required, labelAccessibilityContentDescription = null)

    private fun build(tags: Set<Tag>) = PushMessaging.Builder(ApplicationProvider.getApplicationContext<Application>()).apply {
        settings { this.tags = tags }
        fcmTokenProvider = object : FCMTokenProvider {
            override fun getLatestToken(environment: String?) {}
            override fun observeToken() = emptyFlow<String>()
        }
        userProvider = object : NYTPushMessagingUserProvider {
            override fun onNYTUser() = flowOf(NYTUser())
        }
    }.build()

    /**
     * Waits for an emission whose ids match exactly, since earlier emissions may carry another
     * set. The timeout fails the test after five seconds instead of hanging.
     */
    private suspend fun PushMessaging.states(ids: Set<String>) = withTimeout(5_000) {
        observeTags().first { tags -> tags.map { it.tagId }.toSet() == ids }
    }.associate { it.tagId to it.isToggledOn }

    @Test
    fun newMetadataKeepsChoicesAndRequiredTagsStayOn() = runBlocking {
        val first = build(setOf(tag("games"), tag("news")))
        // Waits until the first instance has its tags before changing any of them.
        first.states(setOf("games", "news"))
        first.addTags(setOf("games"))

        val second = build(setOf(tag("games"), tag("news"), tag("alerts", required = true)))
        val states = second.states(setOf("games", "news", "alerts"))
        // "games" keeps the choice made in the first instance, "news" stays off, and "alerts" is
        // on without ever being chosen.
        assertEquals(mapOf("games" to true, "news" to false, "alerts" to true), states)

        // Removing a required tag leaves it on.
        second.removeTags(setOf("alerts"))
        assertEquals(true, second.states(setOf("games", "news", "alerts"))["alerts"])
    }
}
