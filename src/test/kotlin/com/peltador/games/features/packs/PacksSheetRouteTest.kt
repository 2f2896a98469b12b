package com.peltador.games.features.packs

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.eventtracker.EventTracker
import com.peltador.crossword.R
import com.peltador.games.AppStart
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.core.activity.PackDetailsActivity
import com.peltador.games.core.di.module.CrosswordFamilyPacksBottomSheet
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
 * Job 16 from the app's own navigation graph: the packs link opens the packs route, whose sheet is
 * the crossword family sheet on the link's type; its list asks the app's packs repository (with no
 * packs server here it fails, and the page offers to try again); a pack's route opens
 * PackDetailsActivity on that pack.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class PacksSheetRouteTest {

    private fun dumpTree(view: android.view.View): String = when (view) {
        is androidx.compose.ui.node.RootForTest -> nodeDump(view.semanticsOwner.unmergedRootSemanticsNode, "")
        is android.view.ViewGroup -> view.javaClass.simpleName + "[" + (0 until view.childCount).joinToString { dumpTree(view.getChildAt(it)) } + "]"
        else -> view.javaClass.simpleName
    }

    private fun nodeDump(node: androidx.compose.ui.semantics.SemanticsNode, indent: String): String =
        "\n" + indent + node.config.toString() + " " + node.size + node.children.joinToString("") { nodeDump(it, "$indent  ") }

    /** The app's event coordinator runs on after the activity closes. */
    @After
    fun stopEventTracker() = EventTracker.coordinator.stop()

    @Test
    fun thePacksLinkOpensTheSheetAndAPackOpensItsDetails() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                activity.deepLinkRouter.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("nytxwd://packs?type=mini")), activity)
                ShadowLooper.idleMainLooper()
                assertEquals(Routes.packsRoute(com.peltador.games.common.CrosswordType.MINI), activity.navController!!.currentDestination!!.route)
            }
            // The packs fetch fails off the main thread; the page shows the error screen once it
            // has. The sheet is read again until it shows, for ten seconds at most.
            val retry = context.getString(R.string.error_view_try_again)
            val deadline = System.currentTimeMillis() + 10_000
            var text = emptyList<String>()
            var dump = ""

            while (retry !in text && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                scenario.onActivity { activity ->
                    val sheet = activity.supportFragmentManager.fragments
                        .filterIsInstance<CrosswordFamilyPacksBottomSheet>().single()
                    assertEquals("MINI", sheet.requireArguments().getString("crosswordType"))
                    text = AppStart.screenText(sheet.requireDialog().window!!.decorView)
                    dump = dumpTree(sheet.requireDialog().window!!.decorView)
                }
            }
            assertTrue(text.toString(), "Mini packs title" in text && "Mini packs subtitle" in text)
            assertTrue(dump, retry in text)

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
