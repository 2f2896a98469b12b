package com.peltador.games

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app as its host does: Robolectric creates the application that the manifest names,
 * launches the manifest's launcher activity and lets it settle. What the screen shows is written
 * to target/app-start: window.png and the text on it, text.txt. The test checks that the app
 * starts to the home screen, whose sections show under their titles.
 *
 *     mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@org.robolectric.annotation.Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class AppStart {

    @Test
    fun start() {
        // A device gives every app an ANDROID_ID and Robolectric gives none; the app reads it while
        // it starts, so it is set before the application is created (lazily, by the next line).
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(launcher).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val out = File("target/app-start").apply { mkdirs() }
                val window = activity.window.decorView
                val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
                window.draw(Canvas(bitmap))
                File(out, "window.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                val text = screenText(window)
                File(out, "text.txt").writeText(text.joinToString("\n"))
                // The home screen's first state: its sections, in order, under their titles.
                val titles = listOf(
                    "The Crossword", "The Midi", "The Mini", "Spelling Bee", "Wordle", "Connections", "Strands",
                    "Pips", "Sudoku", "Letter Boxed", "Tiles",
                )
                assertEquals(titles, text.filter { it in titles }.distinct())
            }
        }
    }

    companion object {
        /** The texts of the views and of the Compose semantics under [view], in drawing order. */
        fun screenText(view: View): List<String> = when (view) {
            is RootForTest -> semanticsText(view.semanticsOwner.unmergedRootSemanticsNode)
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { screenText(view.getChildAt(it)) }
            else -> emptyList()
        }

        /**
         * What a user taps for [label] under [view]: the shown text view that reads it, or the
         * clickable row that holds it.
         */
        fun labelled(view: View, label: String): View {
            val text = requireNotNull(findLabelled(view, label)) { "no shown view labelled $label" }
            return generateSequence(text) { (it.parent as? View)?.takeIf { _ -> it !== view } }.firstOrNull { it.isClickable } ?: text
        }

        private fun findLabelled(view: View, label: String): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == label -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findLabelled(view.getChildAt(it), label) }
            else -> null
        }

        private fun semanticsText(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.children.flatMap { semanticsText(it) }
    }
}
