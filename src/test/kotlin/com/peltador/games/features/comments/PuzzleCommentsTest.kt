/*
 * Runs the whole app under Robolectric in a 400 by 800 dp window and walks the comments flow
 * through UserSteps: log in, publish a comments launch event from MainActivity, and take the
 * intent it starts. That intent is launched in its own scenario, the write screen is caught from
 * it as an activity started for result and launched in a further scenario, and the write screen's
 * result is handed back with receiveResult so the comments screen sees its outcome. The written
 * comment must then be listed and found by a case-differing search.
 */
package com.peltador.games.features.comments

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.crossword.R
import com.peltador.games.UserSteps
import com.peltador.games.common.GameTypes
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.features.hybrid.components.base.HybridEvent
import com.peltador.games.features.comments.writenewcomment.WriteNewCommentActivity
import com.peltador.games.features.hybrid.components.base.HybridEventPublisher
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Against the stand-in server: the comments button of a puzzle's companion page opens the
 * comments with the stand-in's comments of that page; a logged-in player writes a comment, which
 * then stands in the list, and a search finds it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class, qualifiers = "w400dp-h800dp")
class PuzzleCommentsTest {

    @Test
    fun aPuzzlesCommentsOpenWithTheServersAndAWrittenCommentIsListedAndFound() {
        // Sets Settings.Secure.ANDROID_ID to a fixed value, so every run sees the same ID.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val app = ApplicationProvider.getApplicationContext<ReleaseAppCrosswordApplication>()
        // Logging in first gives the write screen a commenter profile to show.
        UserSteps.logIn("puzzler@example.com", "crossword")
        val page = "https://www.peltador.com/crosswords/connections-companion"
        var comments: Intent? = null
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            UserSteps.settle()
            // The companion page's comments button (HybridComponentViewModel's comments action).
            scenario.onActivity { it.lifecycleScope.launch { HybridEventPublisher.publish(HybridEvent.LaunchCommentsEvent(GameTypes.CONNECTIONS, page, page, "4")) } }
            // Lets the published event reach its handler and start the comments activity.
            UserSteps.settle()
            // Drains every started intent and keeps the last one, the most recent; last() throws
            // if none was started.
            scenario.onActivity { comments = generateSequence { shadowOf(it).nextStartedActivity }.last() }
        }
        ActivityScenario.launch<Activity>(comments!!).use { scenario ->
            UserSteps.awaitText("The purple group took me ages")
            UserSteps.awaitText("Same here. Yellow went first")

            UserSteps.tap(app.getString(R.string.write_new_comment_screen_title))
            // Polls until the intent started for result is the write screen; any other intent is
            // read and dropped.
            val write = UserSteps.waitFor("the write screen") {
                var started: Intent? = null
                scenario.onActivity { started = shadowOf(it).nextStartedActivityForResult?.intent }
                started?.takeIf { it.component?.className == WriteNewCommentActivity::class.java.name }
            }
            ActivityScenario.launchActivityForResult<Activity>(write).use { writing ->
                // The player's commenter profile (name and location) stands on the screen.
                UserSteps.awaitText("Pat P.")
                // The comment field is found by its placeholder text.
                UserSteps.type("Blue fell first, then purple by luck.", app.getString(R.string.write_new_comment_screen_comment_placeholder))
                UserSteps.tap(app.getString(R.string.write_new_comment_screen_publish_action_button))
                // The write activity finishing is taken as the comment being sent.
                UserSteps.waitFor("the written comment sent") { var sent = false; writing.onActivity { sent = it.isFinishing }; sent.takeIf { it } }
                // Passes the write screen's result code and data to the comments activity, which
                // picks the dialog from them.
                scenario.onActivity { shadowOf(it).receiveResult(write, writing.result.resultCode, writing.result.resultData) }
            }
            // Dismisses the success dialog so the list behind it is read.
            UserSteps.tap(app.getString(R.string.success_posting_comment_dialog_positive_button))
            UserSteps.awaitText("Blue fell first, then purple by luck.")

            UserSteps.tap(app.getString(R.string.comments_screen_search_button))
            // An upper-case query that matches only the written comment, so the search is expected
            // to ignore case.
            UserSteps.type("PURPLE BY")
            val found = UserSteps.awaitText("Blue fell first, then purple by luck.")
            // The search results must leave out the other comment that mentions purple.
            assertTrue(found.toString(), found.none { "The purple group" in it })
        }
    }
}
