package com.peltador.games.features.home.screens.home

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.peltador.games.data.library.repositories.sale.SaleBannerState
import com.peltador.games.designsystem.components.text.markdown
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.features.home.models.BannerAction
import com.peltador.games.features.home.models.GreetingBanner
import com.peltador.games.features.home.models.GreetingBannerState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GamesHomeScreenTest {

    @Test
    fun showsTheGreetingAndACardPerGameSectionOfTheState() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Inspection mode: no event tracker page (it needs the Hilt graph).
            CompositionLocalProvider(LocalInspectionMode provides true) {
                GamesThemeProvider {
                    GamesHomeScreen(
                        // The view model's first state: header, crossword rows, two game sections, footer.
                        games = sampleHomeItems(),
                        banner = GreetingBanner(
                            state = GreetingBannerState.GeneralOld,
                            title = "Good morning.\nChoose a puzzle to play".markdown(),
                            ctaSecondary = null,
                            saleBannerState = SaleBannerState.NoBanner,
                            messageToVoiceover = "",
                            action = BannerAction.None,
                        ),
                        onGameClick = {},
                        onArchiveClick = { _, _ -> },
                        onPacksClick = {},
                        onGameShown = {},
                        onBannerClick = {},
                        onBannerShown = {},
                        onTransitionsCompleted = {},
                        showAnimations = false,
                        onSaleBannerClick = {},
                        onSendAbraExposeEvents = {},
                    )
                }
            }
        }
        ShadowLooper.idleMainLooper()

        val text = screenText(activity.window.decorView).joinToString("\n")
        assertTrue(text, text.contains("Good morning."))
        for (title in listOf("The Crossword", "The Mini", "Spelling Bee", "Wordle")) {
            assertTrue(text, text.contains(title))
        }
    }

    private fun screenText(view: View): List<String> = when (view) {
        is RootForTest -> semanticsText(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { screenText(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semanticsText(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { semanticsText(it) }
}
