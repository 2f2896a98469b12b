package com.peltador.games.features.collection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.eventtracker.EventTracker
import com.peltador.games.AppStart
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.data.library.database.CrosswordDatabase
import com.peltador.games.data.library.database.entities.WordleProgressEntity
import com.peltador.games.data.library.database.entities.WordlePuzzleEntity
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * From the app's own navigation graph: with the "spring" collection in flight, its route
 * (collection/spring, where the home's card and the collection links go) opens the collection hub
 * sheet with the collection's puzzles and the stored progress (a Wordle won in 3).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class CollectionRouteTest {

    /** The app's event coordinator runs on after the activity closes; later tests of this sandbox read its events. */
    @After
    fun stop() {
        EventTracker.coordinator.stop()
        SpringCollection.clear()
    }

    /** The screen's texts once [wanted] are all on it (read again for ten seconds at most). */
    private fun readUntil(wanted: List<String>, read: () -> List<String>): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        var text = read()
        while (!text.containsAll(wanted) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            text = read()
        }
        return text
    }

    @Test
    fun theCollectionRouteOpensTheHubWithItsPuzzlesAndProgress() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        SpringCollection.serve()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The Wordle of 1 May is stored, won in 3 guesses, in the app's database.
        Room.databaseBuilder(context, CrosswordDatabase::class.java, "Crosswords.db").build().apply {
            runBlocking {
                wordlePuzzleDao().saveWordlePuzzles(listOf(WordlePuzzleEntity(70, LocalDate.of(2026, 5, 1))))
                wordleProgressDao().saveWordleProgresses(
                    listOf(WordleProgressEntity(70, ZonedDateTime.of(2026, 5, 1, 9, 0, 0, 0, ZoneOffset.UTC), 3, true))
                )
            }
            close()
        }
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(launcher).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                activity as MainActivity
                activity.deepLinkRouter.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("nytxwd://collection/spring")), activity)
                ShadowLooper.idleMainLooper()
                assertEquals("collection/{collectionId}", activity.navController!!.currentDestination!!.route)
            }
            // The progress label's style sets it in capitals.
            val wanted = listOf(
                "Spring puzzles", "The Crossword", "Wordle", "Connections", "Strands",
                "WORDLE VICTORY STATUS: 3", "Create a free account",
            )
            val sheet = readUntil(wanted) {
                ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppStart.screenText(it) }.orEmpty()
            }
            assertTrue(sheet.toString(), sheet.containsAll(wanted))
            // The puzzles without stored progress show their dates.
            assertTrue(sheet.toString(), "1 May 2026" in sheet && "2 May 2026" in sheet && "3 May 2026" in sheet)
        }
    }
}
