/*
 * Draws the Spelling Bee progress icon, picking its drawable with getRankIconRes from the rank and
 * whether the puzzle is revealed.
 */
package com.peltador.crosswords.features.home.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.peltador.games.common.SpellingBeeRank
import com.peltador.crossword.designsystem.utils.getRankIconRes

@Composable
fun spellingBeePuzzleIcon(
    rank: SpellingBeeRank,
    isRevealed: Boolean,
    modifier: Modifier = Modifier,
) {
    // A Color.Unspecified tint makes Icon keep the drawable's own colours instead of tinting it
    // with the content colour.
    Icon(
        painter = painterResource(getRankIconRes(rank, isRevealed)),
        contentDescription = "Spelling Bee Progress Icon",
        modifier = modifier,
        tint = Color.Unspecified,
    )
}
