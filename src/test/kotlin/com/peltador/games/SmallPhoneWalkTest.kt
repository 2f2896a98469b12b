package com.peltador.games

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.crossword.R
import java.util.concurrent.TimeUnit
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
 * A new player's ways in on a phone of 360 by 740 dp, each taken by a touch on the screen from the
 * launcher: the welcome screen's Play without account, the home's account button and its sheet, the
 * home's Mini, its welcome moment's Play, the settings that the first game opens and, back from them,
 * the game screen. On each screen every control and text that shows has a size, lies on the screen
 * (or in a list that scrolls) and is what a touch across its middle reaches.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class, qualifiers = "w360dp-h740dp")
class SmallPhoneWalkTest {
    private val context by lazy { ApplicationProvider.getApplicationContext<android.content.Context>() }
    private val scenarios = mutableListOf<ActivityScenario<Activity>>()

    @Test
    fun aNewPlayerReachesEachScreenByTouch() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val home = launch(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        touch(context.getString(R.string.play_without_account))
        // The home's header: its account button opens the account sheet over the home.
        val account = waitFor { home.findViewById<View>(R.id.b)?.takeIf { it.isShown && it.width > 0 } }
        assertUsable(home.window.decorView)
        touch(account)
        val sheet = waitFor { UserSteps.windows().firstOrNull { it !== home.window.decorView && it.findViewById<View>(R.id.about_menu_item) != null } }
        assertUsable(sheet)
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { sheet.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        settle(1000) { null }

        touch("The Mini")
        val welcome = launch(started(home))
        touch(context.getString(R.string.welcome_play_text))
        val game = launch(started(launch(started(welcome))))
        // The first game's settings promo opens the settings, whose up button leads back.
        val settings = launch(started(game))
        assertUsable(settings.window.decorView)
        val bar = settings.findViewById<Toolbar>(R.id.q3)!!
        touch((0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton })
        assertTrue(settings.isFinishing)
        scenarios.removeAt(scenarios.lastIndex).close()
        scenarios.last().moveToState(Lifecycle.State.RESUMED)
        val key = waitFor { game.findViewById<View>(R.id.r1)?.takeIf { it.isShown && it.width > 0 } }
        assertUsable(game.window.decorView)
        touch(key)
        assertEquals("Q", waitFor { game.findViewById<View>(R.id.m2)?.let { grid -> UserSteps.views(grid).filterIsInstance<TextView>().firstOrNull { it.text == "Q" }?.text?.toString() } })
        scenarios.reversed().forEach { it.close() }
    }

    /** Each shown control and text of [root]: a size, on the screen, and reached by a touch across its middle. */
    private fun assertUsable(root: View) {
        settle(500) { null }
        // A sheet's scrim (touch_outside) lies under the sheet: a touch beside the sheet reaches it.
        val faults = UserSteps.views(root).filter { it.isShown && (it.isClickable || (it is TextView && it.text.isNotBlank())) && it.id != com.google.android.material.R.id.touch_outside }.mapNotNull { v ->
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val scrolls = generateSequence(v.parent as? View) { it.parent as? View }
                .any { it is ScrollView || it is NestedScrollView || it is RecyclerView || it is AbsListView }
            val onScreen = at[0] >= 0 && at[1] >= 0 && at[0] + v.width <= root.width && at[1] + v.height <= root.height
            when {
                v.width == 0 || v.height == 0 -> "0 px"
                !onScreen && !scrolls -> "off the screen at ${at.toList()} ${v.width}x${v.height}"
                // Its middle, and halfway from there to each side.
                else -> if (!v.isClickable || !onScreen) null else listOf(2, 1, 3).map { at[0] + v.width * it / 4 }.firstNotNullOfOrNull { x ->
                    val h = hit(root, x, at[1] + v.height / 2)
                    if (h == null || (generateSequence(h) { it.parent as? View }.none { it === v } && generateSequence(v) { it.parent as? View }.none { it === h })) {
                        "not reached by a touch at x=$x: ${h?.let { name(it) }} takes it"
                    } else null
                }
            }?.let { "${name(v)} ${(v as? TextView)?.text ?: ""}: $it" }
        }
        assertEquals(emptyList<String>(), faults)
    }

    /** The view that a touch at ([x], [y]) reaches: the topmost there that takes touches, as views hand them on. */
    private fun hit(v: View, x: Int, y: Int): View? {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        if (v.visibility != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.width || y >= at[1] + v.height) return null
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) hit(v.getChildAt(i), x, y)?.let { return it }
        return v.takeIf { it.isClickable || it.isLongClickable || it is RootForTest || it is Toolbar }
    }

    private fun name(v: View) = v.javaClass.simpleName + if (v.id == View.NO_ID) "" else "#" + runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("${v.id}")

    /** A finger's touch on the middle of [view]. */
    private fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        touchAt(view.rootView, at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    /** A finger's touch on the middle of the node labelled [text], scrolled into the screen first. */
    private fun touch(text: String) {
        see(text)
        val node = waitFor { nodes().firstOrNull { text in UserSteps.labels(it) } }
        val root = UserSteps.windows().first { window -> nodesOf(window).any { it.id == node.id } }
        val center = node.boundsInWindow.center
        assertTrue("$text lies off the screen at $center", center.x in 0f..root.width.toFloat() && center.y in 0f..root.height.toFloat())
        touchAt(root, center.x, center.y)
    }

    private fun touchAt(root: View, x: Float, y: Float) {
        for (a in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) root.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, x, y, 0))
        settle(2000) { null }
    }

    private fun launch(intent: Intent): Activity {
        val scenario = ActivityScenario.launch<Activity>(intent.setPackage(context.packageName)).also { scenarios += it }
        settle(2000) { null }
        lateinit var activity: Activity
        scenario.onActivity { activity = it }
        return activity
    }

    /** The last activity of this app that [activity] started. */
    private fun started(activity: Activity): Intent = settle(10_000) { generateSequence { shadowOf(activity).nextStartedActivity }.lastOrNull() }
        ?: error("nothing started; the screen shows " + nodes().flatMap { UserSteps.labels(it) })

    private fun <T> waitFor(read: () -> T?): T = settle(30_000, read) ?: error("timed out; the screen shows " + nodes().flatMap { UserSteps.labels(it) })

    private fun <T> settle(ms: Long, read: () -> T?): T? {
        val deadline = System.currentTimeMillis() + ms
        var value = read()
        while (value == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // A frame of each window: Compose lays out what it draws.
            UserSteps.windows().forEach { it.draw(Canvas(frame)) }
            Thread.sleep(20)
            value = read()
        }
        return value
    }

    private val frame = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    /** The shown windows' Compose nodes, the latest window's first. */
    private fun nodes(): List<SemanticsNode> = UserSteps.windows().flatMap { nodesOf(it) }

    private fun nodesOf(window: View) = UserSteps.composeRoots(window).flatMap { UserSteps.nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** Scrolls the screen until the node labelled [text] shows in its upper part. */
    private fun see(text: String) {
        repeat(10) {
            val top = nodes().firstOrNull { text in UserSteps.labels(it) && it.boundsInWindow.height > 0 }?.boundsInWindow?.top
            if (top != null && top in 0f..500f) return
            val scrollable = nodes().filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
                .maxByOrNull { it.boundsInWindow.height } ?: return
            scrollable.config[SemanticsActions.ScrollBy].action!!.invoke(0f, top?.minus(200f) ?: 400f)
            settle(500) { null }
        }
    }
}
