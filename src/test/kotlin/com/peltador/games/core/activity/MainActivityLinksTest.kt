package com.peltador.games.core.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.seldalio.iterate.Iterate
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * Links into MainActivity: nytxwd://me opens Me when it starts the app (a push or a link tapped
 * while the app is closed); the app's own survey link (gamesxwd://iterate) reaches the survey
 * reporter, which hands Iterate the game it names, and a survey type's link prompts that survey
 * without starting anything; Settings' "Manage friends" link opens friends management; a crossword
 * link whose puzzle id is not a number is left unhandled; a bonus link that names a web game's
 * puzzle opens that game.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class MainActivityLinksTest {

    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        .setPackage(ApplicationProvider.getApplicationContext<android.content.Context>().packageName)
        .putExtra("forceLaunchOB", false)

    private fun settle() = repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }

    // The reporter gathers the survey's traits off the main thread.
    private fun eventTrait(key: String): Any? {
        for (attempt in 1..50) {
            settle()
            Iterate.repository!!.inMemoryStore.eventTraits?.get(key)?.let { return it }
        }
        return null
    }

    @Test
    fun linksOpenMeOnAColdStartTheSurveyAndFriendsManagement() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ActivityScenario.launch<MainActivity>(link("nytxwd://me")).use { scenario ->
            settle()
            scenario.onActivity { assertEquals("me", it.navController!!.currentDestination?.route) }

            scenario.onActivity { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, link("gamesxwd://iterate?surveyReferralGame=strands")) }
            assertEquals("strands", eventTrait("referralGame_r"))

            Iterate.repository!!.inMemoryStore.eventTraits = null
            scenario.onActivity {
                while (shadowOf(it).nextStartedActivity != null) Unit
                InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, link("gamesxwd://iterate/returnFromArchive"))
            }
            assertEquals("Android", eventTrait("deviceType_r"))
            scenario.onActivity { assertNull(shadowOf(it).nextStartedActivity) }

            scenario.onActivity { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, link("nytxwd://manage_friends")) }
            settle()
            scenario.onActivity { assertEquals("friends_management", it.navController!!.currentDestination?.route) }

            scenario.onActivity {
                while (shadowOf(it).nextStartedActivity != null) Unit
                InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, link("nytxwd://crossword?puzzleId=abc"))
            }
            settle()
            scenario.onActivity {
                assertNull(shadowOf(it).nextStartedActivity)
                assertEquals("friends_management", it.navController!!.currentDestination?.route)
            }

            scenario.onActivity { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, link("nytxwd://bonus/connections/3x3/2026-09-14")) }
            settle()
            scenario.onActivity {
                val game = shadowOf(it).nextStartedActivity
                assertEquals(GamesHybridHostActivity::class.java.name, game.component!!.className)
                assertEquals("https://www.peltador.com/games/bonus/connections/3x3/2026-09-14", game.getStringExtra("override_url"))
            }
        }
    }
}
