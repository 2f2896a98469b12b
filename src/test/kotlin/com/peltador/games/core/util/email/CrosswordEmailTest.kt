/*
 * Sends a feedback email through CrosswordEmail from a plain activity, with no SKUs and empty
 * allocations, and reads the body back from the chooser intent it starts. The body must contain
 * the subscription line, the entitlements set in its toString form, and the message followed by a
 * newline.
 */
package com.peltador.games.core.util.email

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrosswordEmailTest {

    @Test
    fun feedbackEmailCarriesEntitlementsAndMessage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val email = CrosswordEmail(
            object : SkuProvider { override suspend fun getSkus(): String? = null },
            object : AbraAllocationsProvider { override fun getAllocations() = "" }
        )

        runBlocking { email.sendEmail(activity, setOf("xwd"), "Sign-in failed") }

        val chooser = shadowOf(activity).nextStartedActivity
        @Suppress("DEPRECATION")
        val body = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body, body.contains("Support email subscription: Support email subscribed"))
        assertTrue(body, body.contains("Support email entitlements: [xwd]"))
        assertTrue(body, body.contains("Sign-in failed\n"))
    }
}
