/*
 * Stores the dark choice through the application's theme repository and gives the application time
 * to apply it before launching the app. It then checks two colors: the style color of the Compose
 * node holding the greeting, read from its text layout, and the current text color of a TextView
 * found by id. Each must have a luminance above 0.5, which is how "light" is judged here.
 */
package com.peltador.games.features.home.screens.home

import android.app.Activity
import android.graphics.Color
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.crossword.R
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.games.data.library.repositories.theme.AppThemeMode
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * In Dark (Theme settings' choice): the home's greeting and its app bar's title read light
 * on the dark theme.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class HomeDarkThemeTest {

    @Test
    fun theHomeReadsLightOnDark() {
        // A fixed device id is written before launch, so reads of it match on every run.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val app = ApplicationProvider.getApplicationContext<ReleaseAppCrosswordApplication>()
        // runBlocking returns only once the setting is stored, so the wait below starts after the
        // write.
        runBlocking { app.themePreferencesRepository.setThemeMode(AppThemeMode.DARK) }
        // The application applies the stored theme from its own coroutine.
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("forceLaunchOB", false)
        ActivityScenario.launch<Activity>(launcher).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val greeting = nodes(activity.window.decorView).first {
                    it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> "Welcome to your new place to play." in t.text }
                }
                val layout = mutableListOf<TextLayoutResult>()
                // GetTextLayoutResult fills the given list with the node's current layout, and
                // single() fails if the list does not end up with exactly one entry.
                greeting.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layout)
                // The color is taken from the style the text was laid out with, not from a theme
                // lookup.
                val color = layout.single().layoutInput.style.color
                // Luminance runs from 0 for black to 1 for white, so white passes with 1.0 and
                // black fails with 0.0.
                assertTrue("greeting $color", color.luminance() > 0.5f)
                val title = activity.window.decorView.findViewById<TextView>(R.id.c)!!
                // Color.luminance on the packed ARGB int uses the same 0 to 1 scale as the check
                // above.
                assertTrue("app bar title ${Integer.toHexString(title.currentTextColor)}", Color.luminance(title.currentTextColor) > 0.5f)
            }
        }
    }

    /**
     * Collects nodes from every Compose root under the view, depth first.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
