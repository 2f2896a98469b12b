/*
 * Shows a centered placeholder for one of the supported games on a date before that game existed:
 * a logo, the game's title, an "Established" line with the given date, and a tappable prompt. The
 * logo is picked first from the game value and then from the system dark-theme setting, so each
 * game needs both a light and a dark drawable. The date text goes through one file-level formatter
 * that is built on first use. The caller supplies the layout modifier and decides what tapping the
 * prompt does.
 */
package com.peltador.games.features.friends.screens.leaderboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.crossword.R
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.createRegularStyle
import com.peltador.games.designsystem.theme.createSemiBoldFontStyle
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The date only feeds the "Established" line, and onClick fires only when the last line of text is
 * tapped.
 */
@Composable
fun NotInventedGameScreen(
    modifier: Modifier,
    game: NotInventedSupportedGame,
    date: LocalDate,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.size(20.dp))
        // The when has no else branch, so it must cover every value of NotInventedSupportedGame;
        // adding a value means adding a light and dark logo pair here, or the code will not
        // compile.
        val resource = when (game) {
            NotInventedSupportedGame.WORDLE -> {
                // This follows the device's dark mode, not an app-level theme, and the logo
                // changes when that setting changes.
                if (isSystemInDarkTheme()) R.drawable.wordle_not_invented_logo_dark else R.drawable.wordle_not_invented_logo

            }

            NotInventedSupportedGame.MIDI -> {
                if (isSystemInDarkTheme()) R.drawable.midi_not_invented_logo_dark else R.drawable.midi_not_invented_logo

            }

            NotInventedSupportedGame.SPELLING_BEE -> {
                if (isSystemInDarkTheme()) R.drawable.spelling_bee_not_invented_logo_dark else R.drawable.spelling_bee_not_invented_logo

            }

            NotInventedSupportedGame.CONNECTIONS -> {
                if (isSystemInDarkTheme()) R.drawable.connections_not_invented_logo_dark else R.drawable.connections_not_invented_logo

            }
        }

        // With a null content description, accessibility services treat the logo as decorative;
        // the title below carries the meaning.
        Image(
            painter = painterResource(resource),
            contentDescription = null
        )
        Spacer(Modifier.size(32.dp))
        Text(
            text = game.title(),
            style = createSemiBoldFontStyle(
                size = 24.sp,
                fontScale = 1.15
            ),
            modifier = Modifier.padding(horizontal = 36.dp),
            color = GamesTheme.coreThemeColors.textPrimary,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.size(20.dp))
        // The month is written out in full, the day has no leading zero and the year has four
        // digits, so the date renders as, for example, "Established March 5, …".
        Text(
            text = "Established ${
                dateFormatter.format(date)
            }.",
            style = createRegularStyle(
                fontSize = 20.sp,
                lineHeight = 1.15
            ),
            color = GamesTheme.coreThemeColors.textPrimary,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.size(20.dp))
        Text(
            text = "Go to the first puzzle",
            modifier = Modifier.clickable {
                onClick()
            },
            color = GamesTheme.coreThemeColors.textPrimary,
            textAlign = TextAlign.Center,
            style = createRegularStyle(
                fontSize = 16.sp,
                lineHeight = 1.15
            )

        )
    }

}

/**
 * Without an explicit locale, ofPattern uses the JVM default locale, so month names follow the
 * device language; lazy builds the formatter once and reuses it across recompositions.
 */
private val dateFormatter by lazy { DateTimeFormatter.ofPattern("MMMM d, yyyy") }
