package com.peltador.games.core.activity

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import com.peltador.crossword.R
import com.peltador.games.AppStart
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.games.data.library.repositories.theme.AppThemeMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/** The theme setting, as the settings sheet opens it (under the app's own application, for Hilt). */
@RunWith(RobolectricTestRunner::class)
// The app's own application starts the event tracker for the sandbox: the sandbox of AppStart (native graphics)
// keeps it from the tests that read the tracker's pending events.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class ThemeSettingsActivityTest {

    @Test
    fun choosingDarkStoresIt() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ActivityScenario.launch(ThemeSettingsActivity::class.java).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val text = AppStart.screenText(activity.window.decorView)
                assertTrue(text.toString(), activity.getString(R.string.theme_settings_title) in text)
                val dark = activity.getString(R.string.theme_dark_title)
                clickableWith(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode, dark)!!
                    .config[SemanticsActions.OnClick].action!!.invoke()
            }
            scenario.onActivity { activity ->
                // The store writes on its own thread and hands back to the main one.
                val stored = (1..50).asSequence().map {
                    Thread.sleep(50)
                    ShadowLooper.idleMainLooper()
                    runBlocking { activity.appThemeManager.themeMode.first() }
                }.firstOrNull { it == AppThemeMode.DARK }
                assertEquals(AppThemeMode.DARK, stored)
            }
        }
    }

    private fun composeRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /** The clickable node whose subtree shows [text]. */
    private fun clickableWith(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickableWith(it, text) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && shows(it, text) }

    private fun shows(node: SemanticsNode, text: String): Boolean =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || node.children.any { shows(it, text) }
}
