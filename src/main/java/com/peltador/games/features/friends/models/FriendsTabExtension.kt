/*
 * Maps each leaderboard game type to its theme colour, drawable icon and display title. Each
 * mapping is a when expression with no else branch, so adding a game type without a matching
 * branch stops compilation.
 */
package com.peltador.games.features.friends.models

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.peltador.crossword.R
import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import com.peltador.games.designsystem.theme.GamesTheme

@Composable
fun getGameColor(type: LeaderboardGameType): Color = when (type) {
    LeaderboardGameType.MINI -> GamesTheme.extendedColors.gameColors.mini
    LeaderboardGameType.SPELLING_BEE -> GamesTheme.extendedColors.gameColors.spellingBee
    LeaderboardGameType.WORDLE -> GamesTheme.extendedColors.gameColors.wordle
    LeaderboardGameType.CONNECTIONS -> GamesTheme.extendedColors.gameColors.connections
    LeaderboardGameType.MIDI -> GamesTheme.extendedColors.gameColors.midi
}

@DrawableRes
fun getGameIconRes(type: LeaderboardGameType): Int = when (type) {
    LeaderboardGameType.MINI -> R.drawable.ic_crossword_mini
    LeaderboardGameType.SPELLING_BEE -> R.drawable.ic_spelling_bee
    LeaderboardGameType.WORDLE -> R.drawable.ic_wordle_fab
    LeaderboardGameType.CONNECTIONS -> R.drawable.ic_connections
    LeaderboardGameType.MIDI -> R.drawable.ic_crossword_midi
}

/**
 * Titles are fixed English literals rather than string resources, so they do not change with
 * locale.
 */
fun getGameTitle(type: LeaderboardGameType): String = when (type) {
    LeaderboardGameType.MINI -> "The Mini"
    LeaderboardGameType.SPELLING_BEE -> "Spelling Bee"
    LeaderboardGameType.WORDLE -> "Wordle"
    LeaderboardGameType.CONNECTIONS -> "Connections"
    LeaderboardGameType.MIDI -> "The Midi"
}
