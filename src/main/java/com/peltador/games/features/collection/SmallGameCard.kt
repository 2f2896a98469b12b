package com.peltador.games.features.collection

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peltador.games.designsystem.components.home.animationModifier
import com.peltador.games.designsystem.models.gameColor
import com.peltador.games.designsystem.theme.GamesTheme
import kotlinx.datetime.LocalDate
import kotlinx.datetime.format.MonthNames
import kotlinx.datetime.format.char

@Composable
internal fun SmallGameCard(
    modifier: Modifier = Modifier,
    state: CollectionPuzzleProgressUiState,
    size: Long,
    onClicked: (CollectionPuzzleProgressUiState) -> Unit,
) {
    // Builds a date format such as "5 Mar 2024": day, abbreviated English month, then year,
    // separated by single spaces; it is rebuilt on every recomposition.
    val format = LocalDate.Format {
        day()
        char(' ')
        monthName(MonthNames.ENGLISH_ABBREVIATED)
        char(' ')
        year()
    }

    Card(
        modifier = modifier.animationModifier(
            enabled = true,
            shape = GamesTheme.extendedShapes.card
        ) {
            // The click reports the whole UI state, not just the game, so the handler also sees
            // the progress.
            onClicked(state)
        },
        shape = GamesTheme.extendedShapes.card,
        colors = CardDefaults.cardColors(
            containerColor = gameColor(state.collectionGame.type),
        ),
    ) { SmallGameCardContent(size, state, format) }
}
