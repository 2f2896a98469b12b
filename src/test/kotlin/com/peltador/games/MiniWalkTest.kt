package com.peltador.games

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.peltador.crossword.R
import com.peltador.games.core.activity.GameActivity
import com.peltador.games.core.view.CrosswordGrid
import com.peltador.games.core.view.keyboard.KeyView
import com.peltador.games.core.victoryDialog.mini.MiniVictoryFragment
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
 * A new player's walk from the launcher, the games server being the stand-in:
 * logged in, Play without account; the home's Mini card (today's Mini of the server) opens its welcome moment,
 * whose Play opens the game screen on the server's grid and clues. The first game's settings promo
 * opens the settings; back from them, the clock runs. Typing the answers solves the Mini and its
 * victory screen shows the time. Back from the game screen, the home shows the Mini solved with the gold star
 * of the server's first solve: the solved state went to the server and came back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class, qualifiers = "w400dp-h800dp")
class MiniWalkTest {
    // The application is made on first use, after the test has set the device id it reads.
    private val context by lazy { ApplicationProvider.getApplicationContext<android.content.Context>() }

    @Test
    fun aNewUserSolvesTodaysMiniFromTheHome() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        UserSteps.logIn("puzzler@example.com", "crossword")
        // Today's Mini as the server has it: its cells' answers, blocks empty.
        val request = Request.Builder().url("https://api.puzzles.example/svc/crosswords/v2/puzzle/mini.json").build()
        val mini = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body.string()).asJsonObject }
            .getAsJsonArray("results")[0].asJsonObject
        val answers = mini.getAsJsonObject("puzzle_data").getAsJsonArray("answers").map { it.asString }
        val firstClue = mini.getAsJsonObject("puzzle_data").getAsJsonObject("clues").getAsJsonArray("A")[0].asJsonObject["value"].asString

        val home = launch(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        tap(context.getString(R.string.play_without_account))
        tap("The Mini")
        val welcome = launch(started(home))
        // The welcome moment names the server's constructor of the puzzle.
        val byline = context.getString(R.string.welcome_author_text, mini.getAsJsonObject("puzzle_meta")["author"].asString)
        waitFor { nodes().firstOrNull { node -> label(node).any { byline in it } } }
        tap(context.getString(R.string.welcome_play_text))
        val game = launch(started(launch(started(welcome)))) as GameActivity
        val content = game.findViewById<View>(R.id.O0)!!
        val grid = waitFor { content.findViewById<CrosswordGrid>(R.id.m2)?.takeIf { it.childCount == answers.size } }
        waitFor { content.findViewById<View>(R.id.r3)!!.findViewById<TextView>(R.id.clue_text)!!.text.toString().takeIf { it == firstClue } }

        // The new player's settings promo opens the settings; back from them, the game goes on.
        assertEquals("com.peltador.games.core.activity.SettingsActivity", shadowOf(game).nextStartedActivity.component?.className)
        scenarios.last().moveToState(Lifecycle.State.CREATED).moveToState(Lifecycle.State.RESUMED)
        // The resumed game loads the puzzle's stored progress again; letters typed before it lands are lost.
        settle(2000) { null }
        val keys = content.findViewById<ViewGroup>(R.id.m1)!!
        answers.forEachIndexed { square, letter ->
            if (letter.isEmpty()) return@forEachIndexed
            grid.getChildAt(square).performClick()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            (0 until keys.childCount).map { keys.getChildAt(it) }.filterIsInstance<KeyView>().first { it.getDisplayText() == letter }.performClick()
            ShadowLooper.idleMainLooper()
        }
        val victory = waitFor { game.supportFragmentManager.fragments.firstOrNull { it is MiniVictoryFragment }?.view }
        // The clock ran while the letters were typed.
        assertNotEquals("0:00", waitFor { AppStart.screenText(victory).firstOrNull { Regex("\\d+:\\d\\d").matches(it) } })
        // Back from the game screen goes up to the home, which shows the Mini solved, as the server has it.
        game.onBackPressedDispatcher.onBackPressed()
        val up = started(game)
        assertEquals("com.peltador.games.core.activity.MainActivity", up.component?.className)
        scenarios.reversed().forEach { it.close() }
        launch(up)
        see("The Mini")
        assertTrue(nodes().any { "The Mini, solved, gold star" in label(it) })
    }

    private val scenarios = mutableListOf<ActivityScenario<Activity>>()

    private fun launch(intent: Intent): Activity {
        val scenario = ActivityScenario.launch<Activity>(intent.setPackage(context.packageName)).also { scenarios += it }
        settle(2000) { null }
        lateinit var activity: Activity
        scenario.onActivity { activity = it }
        return activity
    }

    /** The last activity of this app that [activity] started. */
    private fun started(activity: Activity): Intent = settle(10_000) { generateSequence { shadowOf(activity).nextStartedActivity }.lastOrNull() }
        ?: error("nothing started: " + nodes().map { label(it).toString() + it.boundsInWindow }.joinToString("\n"))

    /** Turns the main looper until [read] gives a value, for thirty seconds at most. */
    private fun <T> waitFor(read: () -> T?): T = settle(30_000, read) ?: error("timed out")

    private fun <T> settle(ms: Long = 3000, read: () -> T?): T? {
        val deadline = System.currentTimeMillis() + ms
        var value = read()
        while (value == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // A frame of each window: Compose lays out what it draws.
            roots().filter { it.isShown }.forEach { it.draw(Canvas(frame)) }
            Thread.sleep(20)
            value = read()
        }
        return value
    }

    private val frame = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (views.get(global.getMethod("getInstance").invoke(null)) as List<View>).toList().reversed()
    }

    private fun nodesOf(v: View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return when (v) {
            is RootForTest -> all(v.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until v.childCount).flatMap { nodesOf(v.getChildAt(it)) }
            else -> emptyList()
        }
    }

    private fun nodes(): List<SemanticsNode> = roots().filter { it.isShown }.flatMap { nodesOf(it) }

    /** Scrolls the screen until the node labelled [text] shows in its upper part. */
    private fun see(text: String) {
        repeat(10) {
            val top = nodes().firstOrNull { text in label(it) }?.boundsInWindow?.top
            if (top != null && top in 0f..500f) return
            val scrollable = nodes().firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null } ?: return
            scrollable.config[SemanticsActions.ScrollBy].action!!.invoke(0f, top?.minus(200f) ?: 400f)
            settle(500) { null }
        }
    }

    private fun label(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Taps the node labelled [text]: its click action, or a touch on it where it has none. */
    private fun tap(text: String) {
        see(text)
        click(waitFor { nodes().firstOrNull { text in label(it) } })
    }

    private fun click(node: SemanticsNode) {
        val action = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
        if (action != null) action() else {
            val root = roots().first { r -> r.isShown && nodesOf(r).any { it.id == node.id && it.boundsInWindow == node.boundsInWindow } }
            val center = node.boundsInWindow.center
            for (a in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) root.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, center.x, center.y, 0))
        }
        settle(2000) { null }
    }
}
