package com.peltador.games.features.packs

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import com.peltador.android.eventtracker.EventTracker
import com.peltador.games.AppStart
import com.peltador.games.common.CrosswordType
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.core.activity.PackDetailsActivity
import com.peltador.games.core.di.module.CrosswordFamilyPacksBottomSheet
import com.peltador.games.features.packs.screens.allpacks.PacksUiState
import com.peltador.games.features.packs.screens.allpacks.PacksViewModel
import com.peltador.games.navigation.Routes
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * From the app's own navigation graph: the packs link opens the packs route, whose sheet is
 * the crossword family sheet on the link's type; each of its pages lists its type's packs through
 * a view model of its own over the app's packs repository (with no packs server here the fetch
 * fails, and each page's state is the error that offers to try again); a pack's route opens
 * PackDetailsActivity on that pack. What the lists show is PacksScreenTest's.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class PacksSheetRouteTest {

    /** The app's event coordinator runs on after the activity closes. */
    @After
    fun stopEventTracker() = EventTracker.coordinator.stop()

    @Test
    fun thePacksLinkOpensTheSheetAndAPackOpensItsDetails() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                activity.deepLinkRouter.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("nytxwd://packs?type=mini")), activity)
                ShadowLooper.idleMainLooper()
                assertEquals(Routes.packsRoute(CrosswordType.MINI), activity.navController!!.currentDestination!!.route)
            }
            // The pages fetch the games server's product list (the stand-in's) off the main thread;
            // their states are read again until they have, for ten seconds at most.
            val deadline = System.currentTimeMillis() + 10_000
            var states = emptyMap<String, PacksUiState>()
            var text = emptyList<String>()
            while (!(states.size == 3 && states.values.all { it is PacksUiState.Success }) && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                scenario.onActivity { activity ->
                    val sheet = activity.supportFragmentManager.fragments
                        .filterIsInstance<CrosswordFamilyPacksBottomSheet>().single()
                    assertEquals("MINI", sheet.requireArguments().getString("crosswordType"))
                    text = AppStart.screenText(sheet.requireDialog().window!!.decorView)
                    val store = sheet.viewModelStore
                    states = store.keys().filter { it.startsWith("packs:") }
                        .associateWith { (store[it] as PacksViewModel).uiState.value }
                }
            }
            assertTrue(text.toString(), "Mini packs title" in text && "Mini packs subtitle" in text)
            // One view model a page, each on its own filter.
            assertEquals(setOf("packs:Daily", "packs:Midi", "packs:Mini"), states.keys)
            // Each page offers the list's packs of its crossword type.
            val offered = states.mapValues { (_, state) -> (state as PacksUiState.Success).sections.flatMap { it.packs }.map { it.puzzleType?.name } }
            assertTrue(offered.toString(), offered.all { (page, types) -> types.isNotEmpty() && types.all { page == "packs:$it" } })

            // A pack picked in the sheet hands the host its details route.
            scenario.onActivity { activity ->
                activity.navigateTo(Routes.Packs.packDetailsRoute("pack.one"))
                ShadowLooper.idleMainLooper()
                val started = shadowOf(activity).nextStartedActivity
                assertEquals(PackDetailsActivity::class.java.name, started.component!!.className)
                assertEquals("pack.one", started.getStringExtra("EXTRA_PUZZLE_PACK_ID"))
            }
        }
    }
}
