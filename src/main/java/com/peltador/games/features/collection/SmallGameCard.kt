/*
 * Draws one puzzle card of a collection hub. SmallGameCard builds the date format, the
 * game-coloured card and its tap handling, then hands the state to SmallGameCardContent.
 * SmallGameCardContent stacks the icon, the game's name and either the progress label or the date.
 * A tap passes the whole state back to the caller.
 */
package com.peltador.games.features.collection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.home.animationModifier
import com.peltador.games.designsystem.models.gameColor
import com.peltador.games.designsystem.models.gameName
import com.peltador.games.designsystem.theme.GamesTheme
import kotlinx.datetime.LocalDate
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.MonthNames
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.char

@Composable
internal fun SmallGameCard(
    modifier: Modifier = Modifier,
    state: CollectionPuzzleProgressUiState,
    size: Dp,
    onClicked: (CollectionPuzzleProgressUiState) -> Unit,
) {
    // Unpadded day, abbreviated English month, then year, each separated by a space; for example,
    // the fifth of March formats as "5 Mar" followed by the year.
    val format = LocalDate.Format {
        day(Padding.NONE)
        char(' ')
        monthName(MonthNames.ENGLISH_ABBREVIATED)
        char(' ')
        year()
    }

    // The tap goes through animationModifier, which gets the same card shape as the Card, rather
    // than through the Card's own click parameter.
    Card(
        modifier = modifier.animationModifier(
            enabled = true,
            shape = GamesTheme.extendedShapes.card
        ) {
            onClicked(state)
        },
        shape = GamesTheme.extendedShapes.card,
        colors = CardDefaults.cardColors(
            containerColor = gameColor(state.collectionGame.type),
        ),
    ) { SmallGameCardContent(size, state, format) }
}

/**
 * The card's column: the puzzle's icon in its progress, the game's name, then the progress label
 * (at most three lines; nothing when the progress has no text) once the progress is read, or the
 * puzzle's date until then.
 */
@Composable
internal fun SmallGameCardContent(
    size: Dp,
    state: CollectionPuzzleProgressUiState,
    format: DateTimeFormat<LocalDate>,
) {
    // The column fills the card and centres the icon, a 4 dp gap, the name, another 4 dp gap, then
    // the label or the date.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // size is the icon's side, chosen by whoever places the card.
        PuzzleIcon(Modifier.size(size), state.progress)
        Spacer(Modifier.height(4.dp))
        Text(
            text = gameName(state.collectionGame.type),
            style = GamesTheme.extendedTypography.gameTitle,
            color = GamesTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(4.dp))
        // The date shows while the flag is false, which is the generic starting state. Once the
        // flag is true and statusText is null, nothing at all shows below the name, not even the
        // date.
        if (state.shouldShowProgressLabel) {
            state.progress.statusText()?.let { statusText ->
                Text(
                    text = statusText,
                    style = GamesTheme.extendedTypography.label,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    color = GamesTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    maxLines = 3,
                )
            }
        } else {
            // gameDate is a kotlinx LocalDate, so the format applies to it directly.
            Text(
                text = format.format(state.collectionGame.gameDate),
                style = GamesTheme.extendedTypography.captionSmall,
                color = GamesTheme.colors.textPrimary,
            )
        }
    }
}
