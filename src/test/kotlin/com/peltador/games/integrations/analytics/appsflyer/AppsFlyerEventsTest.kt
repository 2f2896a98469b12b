package com.peltador.games.integrations.analytics.appsflyer

import android.provider.Settings
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.appsflyer.AppsFlyerLib
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PublishDate
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.games.core.activity.GameActivity
import com.peltador.games.data.library.database.CrosswordDatabase
import com.peltador.games.data.library.networking.models.games.Game
import com.peltador.games.data.library.utils.gson.GsonUtil
import com.peltador.games.integrations.analytics.purr.Controllers
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The AppsFlyer processor among the app's analytics processors: opening a game sends its
 * AfPuzzleLoaded, which the processor hands through AppsFlyerProxy to the AppsFlyer SDK. The SDK,
 * which has no dev key here (the build's secrets are empty), answers each event it is given in its
 * debug log.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class AppsFlyerEventsTest {

    private fun sdkAnswers() = ShadowLog.getLogs().count { it.tag.startsWith("AppsFlyer_") && it.msg.endsWith("AppsFlyer will not track this event.") }

    private fun settle() = repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }

    @Test
    fun aGameOpenedReachesTheSdkThroughTheProxy() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        AppsFlyerLib.getInstance().setDebugLog(true)
        // The game screen's victory jingle.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val app = ApplicationProvider.getApplicationContext<ReleaseAppCrosswordApplication>()
        // The privacy service's answer for a reader who allows trackers (its stand-in gives the most
        // restrictive one), before its own answer reaches the analytics manager on the main thread.
        app.analyticsManager.setDirective(Controllers)
        settle()
        val before = sdkAnswers()

        val today = LocalDate.now()
        val db = Room.databaseBuilder(app, CrosswordDatabase::class.java, "Crosswords.db").allowMainThreadQueries().build()
        db.gameDataBaseDao().insertGame(GsonUtil.getGson().fromJson(
            """{"status":"OK","results":[{"puzzle_id":7,"puzzle_meta":{"publishType":"Mini","printDate":"$today",
            "height":3,"width":3},"puzzle_data":{"layout":[1,1,1,1,0,1,1,1,1],"answers":["C","A","T","O",".","O","W","E","B"],
            "clues":{"A":[{"clueNum":"1","clueStart":0,"clueEnd":2,"value":"Pet"},{"clueNum":"4","clueStart":6,"clueEnd":8,"value":"Web"}],
            "D":[{"clueNum":"1","clueStart":0,"clueEnd":6,"value":"Bovine"},{"clueNum":"3","clueStart":2,"clueEnd":8,"value":"Pull"}]}}}]}""",
            Game::class.java
        ))
        ActivityScenario.launch<GameActivity>(GameActivity.newIntentForPublishDate(app, PublishDate(today), CrosswordType.MINI)).use {
            val deadline = System.currentTimeMillis() + 10_000
            while (sdkAnswers() == before && System.currentTimeMillis() < deadline) settle()
            assertTrue("the SDK got no event", sdkAnswers() > before)
        }
        db.close()
    }
}
