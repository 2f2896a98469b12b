package com.peltador.crosswords.features.home.screens.home

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.peltador.games.common.CrosswordType
import com.peltador.crossword.designsystem.R
import com.peltador.crossword.designsystem.utils.clicks
import com.peltador.crossword.designsystem.utils.withDefaultThrottle
import com.peltador.games.navigation.Routes
import com.peltador.crosswords.features.home.models.ArchiveGameSection
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
private fun LegacyAppBar(
    splashComplete: Boolean,
    showAnimation: Boolean,
    navigateToAccountSettings: () -> Unit
) {
    // Click collection runs in this scope, so it stops when the composable leaves composition.
    val scope = rememberCoroutineScope()
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = { context ->
            View.inflate(context, R.layout.a, null).apply {
                // Shown immediately on inflate; update may later reset it to transparent for the
                // fade-in.
                findViewById<View>(R.id.c).visibility = View.VISIBLE

                // Set clickable explicitly so the clicks flow receives taps on the image view.
                val accountIcon = findViewById<AppCompatImageView>(R.id.b).apply {
                    isClickable = true
                }

                // Throttled so rapid repeated taps do not open account settings several times.
                accountIcon
                    .clicks()
                    .withDefaultThrottle()
                    .onEach { navigateToAccountSettings() }
                    .launchIn(scope)
            }
        },
        update = remember(splashComplete, showAnimation) {
            { v: View ->
                if (splashComplete && showAnimation) {
                    // Fades in from transparent over 1500 ms after a 750 ms delay, only once the
                    // splash is complete and animation is requested.
                    v.findViewById<View>(R.id.c).apply {
                        alpha = 0f
                        visibility = View.VISIBLE
                        animate()
                            .alpha(1f)
                            .setDuration(1500)
                            .setStartDelay(750)
                            .start()
                    }
                }
            }
        }
    )
}

/**
 * Exhaustive when, so adding an ArchiveGameSection entry fails compilation until it gets a route.
 */
private fun archiveSectionRouteName(section: ArchiveGameSection): String = when (section) {
    ArchiveGameSection.CROSSWORD_DAILY -> Routes.archiveRoute(CrosswordType.DAILY)
    ArchiveGameSection.CROSSWORD_MINI  -> Routes.archiveRoute(CrosswordType.MINI)
    // Wordle uses a fixed route string rather than Routes.archiveRoute, which takes a
    // CrosswordType.
    ArchiveGameSection.WORDLE          -> "wordle-archive"
}
