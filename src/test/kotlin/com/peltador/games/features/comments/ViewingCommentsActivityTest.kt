package com.peltador.games.features.comments

import com.peltador.games.connectDevice
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.crossword.R
import com.peltador.games.AppStart
import com.peltador.games.common.GameTypes
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.features.comments.writenewcomment.WriteNewCommentActivity
import com.peltador.games.features.hybrid.components.base.HybridEvent
import com.peltador.games.features.hybrid.components.base.HybridEventPublisher
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Job 26: a hybrid page's comments button opens the comments screen on the page's asset. Without
 * the comments server the summary fails, so the screen shows the All tab's title and the
 * no-network error (the device is offline). A sent comment's outcome
 * picks the success dialog.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class ViewingCommentsActivityTest {

    @Test
    fun theCommentsButtonOpensTheCommentsScreenWhichShowsTheOfflineError() {
        connectDevice(internet = false)
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val page = "https://www.publisher.example/games/wordle/review"
        var started: Intent? = null
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                activity.lifecycleScope.launch {
                    HybridEventPublisher.publish(HybridEvent.LaunchCommentsEvent(GameTypes.WORDLE, page, page, "12"))
                }
            }
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                // The last activity the home started: the comments screen.
                started = generateSequence { shadowOf(activity).nextStartedActivity }.lastOrNull()
            }
        }
        val intent = started!!
        assertEquals("com.peltador.games.features.comments.ViewingCommentsActivity", intent.component!!.className)
        assertEquals("comments", intent.getStringExtra("ARG_SCREEN_ROUTE"))
        assertEquals(page, intent.getStringExtra("com.peltador.android.comments.extra.ASSET_URI"))

        val app = ApplicationProvider.getApplicationContext<ReleaseAppCrosswordApplication>()
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            val texts = awaitText(scenario, app.getString(R.string.no_network_message))
            assertTrue(texts.toString(), app.getString(R.string.comment_tab_all) in texts)

            // A comment sent by an unverified commenter with an email: its own success dialog.
            scenario.onActivity { activity ->
                (activity as ViewingCommentsActivity).startWriteComment(page, page, null, null)
                val write = shadowOf(activity).nextStartedActivityForResult.intent
                val data = Intent().putExtra("ALERT_TYPE", WriteNewCommentActivity.Result.SuccessUnverifiedWithEmail)
                shadowOf(activity).receiveResult(write, Activity.RESULT_OK, data)
            }
            awaitText(scenario, app.getString(R.string.success_posting_comment_unverified_with_email_account_dialog_title))
        }
    }

    private fun awaitText(scenario: ActivityScenario<Activity>, text: String): List<String> {
        var texts = emptyList<String>()
        repeat(600) {
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                texts = AppStart.screenText(activity.window.decorView) +
                    ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppStart.screenText(it) }.orEmpty()
            }
            if (text in texts) return texts
            Thread.sleep(50)
        }
        throw AssertionError("\"$text\" not shown in $texts")
    }
}
