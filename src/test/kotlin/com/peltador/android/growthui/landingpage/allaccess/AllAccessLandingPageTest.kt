package com.peltador.android.growthui.landingpage.allaccess

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.landingpage.LandingPageActivity
import com.peltador.games.AppStart
import com.peltador.games.core.activity.ProductLandingActivityLaunchHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The All Access landing page, which a hybrid game's subscribe request opens
 * (GamesHybridHostActivity.showSubscribeOffer): it has a repository now (it had none, and the page
 * crashed), and shows the All Access product of the fallback the app ships; the store stand-in
 * knows none of its SKUs, so the offers show the connection error. It draws with the All Access
 * layout (AllAccessLandingPage: the All Access headline style, 28sp), not the single-product one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class AllAccessLandingPageTest {

    @Test
    fun theSubscribeRequestsPageShowsTheAllAccessProduct() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val app = ApplicationProvider.getApplicationContext<Context>()
        val intent = ProductLandingActivityLaunchHelper().createIntent(app, DataConfigId.AllAccess)
        assertEquals(LandingPageActivity::class.java.name, intent.component!!.className)

        ActivityScenario.launch<Activity>(intent).use { scenario ->
            var text = emptyList<String>()
            val expected = "Games and everything else we make."
            val deadline = System.currentTimeMillis() + 10_000
            while ((expected !in text || "Growthui cannot connect" !in text) && System.currentTimeMillis() < deadline) {
                // Lets the page load its config and the store's answer, and run its frames.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                scenario.onActivity {
                    val window = it.window.decorView
                    window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
                    text = AppStart.screenText(window)
                }
                Thread.sleep(20)
            }
            assertTrue(text.toString(), text.containsAll(listOf(expected, "Subscribe to All Access. Cancel anytime.", "Growthui cannot connect")))
            scenario.onActivity {
                assertFalse(it.isFinishing)
                assertEquals(28.sp, headlineStyleSize(it.window.decorView, expected))
            }
        }
    }

    /** The font size the text node showing [text] is laid out in. */
    private fun headlineStyleSize(view: View, text: String): Any? {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        fun roots(v: View): List<RootForTest> = when (v) {
            is RootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        val node = roots(view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.single().layoutInput.style.fontSize
    }
}
