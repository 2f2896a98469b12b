/*
 * Builds leaderboard text styles and messages: getters that recolor an existing SpanStyle,
 * functions that make name, rank and score styles in the theme's onSurface color at a given size,
 * and an error-message getter. Each reads resources or MaterialTheme, so it must be called during
 * composition.
 */
package com.peltador.crossword.features.leaderboard.leaderboardScreen

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.peltador.crossword.designsystem.font.fourWeightFamily
import com.peltador.crossword.designsystem.font.twoWeightFamily
import com.peltador.crossword.features.leaderboard.R
import com.peltador.games.features.leaderboard.leaderboardScreen.PuzzleState

/**
 * copy keeps the receiver's size, weight and family and replaces only the color.
 */
internal val SpanStyle.asInactiveSpanStyle: SpanStyle
@Composable
get() = copy(color = colorResource(R.color.e))

internal val SpanStyle.asNewFriendSpanStyle: SpanStyle
@Composable
get() = copy(color = colorResource(R.color.d))

/**
 * Picks between two string resources using isOffline alone.
 */
internal val PuzzleState.Error.message: String
@Composable get() = if (isOffline) stringResource(R.string.c) else stringResource(
    R.string.D
)

/**
 * Setting letterSpacing to 0.sp overrides any spacing the surrounding text would otherwise pass
 * on.
 */
@Composable
internal fun nameSpanStyle(fontSize: TextUnit) = SpanStyle(
    color = MaterialTheme.colors.onSurface,
    fontSize = fontSize,
    fontWeight = FontWeight.Bold,
    fontFamily = fourWeightFamily,
    letterSpacing = 0.sp,
)

/**
 * Rank text uses normal weight and leaves letter spacing unset, so the surrounding text style
 * supplies it.
 */
@Composable
internal fun rankSpanStyle(fontSize: TextUnit) = SpanStyle(
    color = MaterialTheme.colors.onSurface,
    fontSize = fontSize,
    fontWeight = FontWeight.Normal,
    fontFamily = twoWeightFamily,
)

@Composable
internal fun scoreSpanStyle(fontSize: TextUnit) = SpanStyle(
    color = MaterialTheme.colors.onSurface,
    fontSize = fontSize,
    fontWeight = FontWeight.Bold,
    fontFamily = fourWeightFamily,
    letterSpacing = 0.sp,
)
