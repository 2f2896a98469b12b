package com.peltador.games.features.comments.writenewcomment

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.crossword.R
import com.peltador.games.AppStart
import com.peltador.games.core.ReleaseAppCrosswordApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * Writing a comment: the write screen opened for a reply (with the extras the comments screen sends)
 * shows the reply form; back with nothing written finishes it (no draft dialog). Robolectric leaves a finished
 * activity's scenario RESUMED (it never drives finish() on to DESTROYED), so the test reads isFinishing.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class WriteNewCommentActivityTest {

    @Test
    fun theReplyScreenOpensWithTheReplyTitleAndBackWithNothingWrittenClosesIt() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val app = ApplicationProvider.getApplicationContext<ReleaseAppCrosswordApplication>()
        val intent = Intent(app, WriteNewCommentActivity::class.java)
            .putExtra("com.peltador.android.extra.ASSET_URL", "https://www.publisher.example/games/wordle/review")
            .putExtra("com.peltador.android.extra.ASSET_URI", "nyt://article/wordle-review")
            .putExtra("isReply", true)
            .putExtra("replyName", "Ada")
            .putExtra("parentCommentId", 42L)
        val scenario = ActivityScenario.launch<Activity>(intent)
        val title = app.getString(R.string.write_reply_screen_title)
        await { var texts = emptyList<String>(); scenario.onActivity { texts = AppStart.screenText(it.window.decorView) }; title in texts }
        lateinit var activity: Activity
        scenario.onActivity { activity = it; (it as WriteNewCommentActivity).onBackPressedDispatcher.onBackPressed() }
        await { activity.isFinishing }
    }

    private fun await(done: () -> Boolean) {
        repeat(600) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("not reached")
    }
}
