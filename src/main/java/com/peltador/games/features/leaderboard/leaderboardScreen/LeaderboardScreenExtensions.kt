/*
 * Builds the Compose text styles for leaderboard name, rank and score spans, and turns a puzzle
 * error into a localized message. Each style builder takes its font size from the caller and reads
 * its color from the current Material theme, so it must run inside composition. The inactive and
 * new-friend extensions copy one of those styles and replace only its color. The error message
 * uses the offline text only when the failure was an UnknownHostException.
 */
package com.peltador.games.features.leaderboard.leaderboardScreen

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.peltador.games.designsystem.font.fortCondensedMedium
import com.peltador.games.designsystem.font.fortNumeric
import com.peltador.games.features.leaderboard.R

/**
 * Matches scoreSpanStyle setting for setting, but the two are separate functions, so editing one
 * does not change the other.
 */
@Composable
internal fun nameSpanStyle(fontSize: TextUnit): SpanStyle =
    SpanStyle(
        fontFamily = fortCondensedMedium,
        color = MaterialTheme.colors.j(),
        fontSize = fontSize,
        fontWeight = FontWeight.W500,
        letterSpacing = 0.sp,
    )

/**
 * Uses the numeric font at weight W700 and keeps the font's default letter spacing, where name and
 * score force 0.sp.
 */
@Composable
internal fun rankSpanStyle(fontSize: TextUnit): SpanStyle =
    SpanStyle(
        fontFamily = fortNumeric,
        color = MaterialTheme.colors.j(),
        fontSize = fontSize,
        fontWeight = FontWeight.W700,
    )

@Composable
internal fun scoreSpanStyle(fontSize: TextUnit): SpanStyle =
    SpanStyle(
        fontFamily = fortCondensedMedium,
        color = MaterialTheme.colors.j(),
        fontSize = fontSize,
        fontWeight = FontWeight.W500,
        letterSpacing = 0.sp,
    )

internal val SpanStyle.asInactiveSpanStyle: SpanStyle
    @Composable get() =
        copy(color = colorResource(R.color.leaderboard_inactive))

internal val SpanStyle.asNewFriendSpanStyle: SpanStyle
    @Composable get() =
        copy(color = colorResource(R.color.leaderboard_new_friend))

internal val PuzzleState.Error.message
    @Composable get() =
        if (isOffline) {
            stringResource(id = R.string.leaderboard_offline_error)
        } else {
            stringResource(id = R.string.leaderboard_generic_error)
        }
