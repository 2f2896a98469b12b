/*
 * Opens ViewingCommentsActivity directly with the route, game type and asset URI extras, starts
 * the write screen from it and, without running that screen, hands back a RESULT_OK whose
 * ALERT_TYPE is SuccessUnverifiedWithEmail. The test then polls the text of the activity and of
 * the latest dialog until the title of that outcome's dialog appears.
 */
package com.peltador.games.features.comments

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.crossword.R
import com.peltador.games.AppStart
import com.peltador.games.common.GameTypes
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.games.features.comments.writenewcomment.WriteNewCommentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * A comment sent from the comments screen comes back with its outcome, which picks the
 * success dialog: an unverified commenter with an email gets its own.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class ViewingCommentsActivityTest {

    @Test
    fun aSentCommentsOutcomePicksItsSuccessDialog() {
        // Sets Settings.Secure.ANDROID_ID to a fixed value, so every run sees the same ID.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val page = "https://www.publisher.example/games/wordle/review"
        val app = ApplicationProvider.getApplicationContext<ReleaseAppCrosswordApplication>()
        val intent = Intent(app, ViewingCommentsActivity::class.java)
            .putExtra("ARG_SCREEN_ROUTE", "comments")
            .putExtra("ARG_GAME_TYPE", GameTypes.WORDLE)
            .putExtra("com.peltador.android.comments.extra.ASSET_URI", page)
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                (activity as ViewingCommentsActivity).startWriteComment(page, page, null, null)
                // The write screen is started for result, so its intent is read from the
                // for-result queue; receiveResult needs that intent to match the request.
                val write = shadowOf(activity).nextStartedActivityForResult.intent
                // The result data carries only the alert type; no comment is written.
                val data = Intent().putExtra("ALERT_TYPE", WriteNewCommentActivity.Result.SuccessUnverifiedWithEmail)
                shadowOf(activity).receiveResult(write, Activity.RESULT_OK, data)
            }
            // The dialog is shown asynchronously, so its title is polled for.
            awaitText(scenario, app.getString(R.string.success_posting_comment_unverified_with_email_account_dialog_title))
        }
    }

    /**
     * Tries 600 times, 50 ms apart, about 30 seconds in all.
     */
    private fun awaitText(scenario: ActivityScenario<Activity>, text: String): List<String> {
        var texts = emptyList<String>()
        repeat(600) {
            ShadowLooper.idleMainLooper()
            // Reads the text of the activity window together with the latest dialog's window, if
            // any, since the success message is shown in a dialog.
            scenario.onActivity { activity ->
                texts = AppStart.screenText(activity.window.decorView) +
                    ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppStart.screenText(it) }.orEmpty()
            }
            // Returns every text seen once the wanted one is among them.
            if (text in texts) return texts
            Thread.sleep(50)
        }
        // On timeout, the error lists the last texts seen.
        throw AssertionError("\"$text\" not shown in $texts")
    }
}
