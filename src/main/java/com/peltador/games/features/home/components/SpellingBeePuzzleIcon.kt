/*
 * Draws the icon for a Spelling Bee rank. The drawable resource is picked from the rank and
 * whether the puzzle is completed.
 */
package com.peltador.games.features.home.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.peltador.games.common.SpellingBeeRank
import com.peltador.games.designsystem.utils.getRankIconRes

@Composable
fun SpellingBeePuzzleIcon(qotd: SpellingBeeRank, completed: Boolean, modifier: Modifier) {
    // Color.Unspecified applies no tint, so the drawable keeps its own colors.
    Icon(
        painter = painterResource(id = getRankIconRes(qotd, completed)),
        contentDescription = "Spelling Bee Progress Icon",
        modifier = modifier,
        tint = Color.Unspecified
    )
}
