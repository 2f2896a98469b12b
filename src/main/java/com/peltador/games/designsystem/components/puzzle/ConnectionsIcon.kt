/*
 * Picks and draws the icon for a connections puzzle from its ConnectionsPuzzleState. Both public
 * icons hand ConnectionsIconImage a lambda that calls getProgressDrawable, and they differ only in
 * the drawable for the no-progress state and in tint. Win and Loss map to fixed drawables, and any
 * other state indexes a resource array by its count of solved categories.
 */
package com.peltador.games.designsystem.components.puzzle

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.peltador.crossword.R
import com.peltador.games.common.ConnectionsPuzzleState
import com.peltador.games.common.ConnectionsPuzzleState.Loss
import com.peltador.games.common.ConnectionsPuzzleState.NoProgress
import com.peltador.games.common.ConnectionsPuzzleState.Win
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * Renders the connections progress or grid icon based on the provided [state].
 */
@Composable
fun ConnectionsStateIcon(
    state: ConnectionsPuzzleState,
    modifier: Modifier = Modifier,
    contentDescription: String = "",
) {
    // Only the no-progress grid gets the theme's icon tint, while Unspecified leaves every other
    // drawable in its own colors.
    val tint =
        if (state is NoProgress) GamesTheme.coreThemeColors.iconTint else Color.Unspecified
    ConnectionsIconImage(
        state = state,
        getProgressDrawable = { getProgressDrawable(state, R.drawable.ic_connections_grid) },
        modifier,
        contentDescription,
        tint
    )
}

/**
 * Renders a colorless connections icon based on the provided [state].
 */
@Composable
fun ConnectionsPlainIcon(
    state: ConnectionsPuzzleState,
    modifier: Modifier = Modifier,
    contentDescription: String = ""
) {
    // No tint is passed, so the default Unspecified applies in every state.
    ConnectionsIconImage(
        state = state,
        getProgressDrawable = { getProgressDrawable(state, R.drawable.ic_connections) },
        modifier,
        contentDescription
    )
}

@Composable
internal fun ConnectionsIconImage(
    state: ConnectionsPuzzleState,
    @DrawableRes getProgressDrawable: @Composable (ConnectionsPuzzleState) -> Int,
    modifier: Modifier = Modifier,
    contentDescription: String,
    tint: Color = Color.Unspecified
) {
    Icon(
        painter = painterResource(getProgressDrawable(state)),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint
    )
}

@DrawableRes
@Composable
internal fun getProgressDrawable(state: ConnectionsPuzzleState, @DrawableRes emptyStateDrawable: Int) = when (state) {
    is Win -> R.drawable.ic_connections_win
    is Loss -> R.drawable.ic_connections_loss
    // The empty-state drawable comes from the caller, which is where the two public icons diverge.
    NoProgress -> emptyStateDrawable
    else ->
        LocalContext.current.resources.obtainTypedArray(R.array.connections_progress_images).let { typedArray ->
            val resourceId =
                typedArray.getResourceId(state.solvedCategories - 1, -1)
            // The id is read into a local before recycling, since the TypedArray must not be used
            // after recycle.
            typedArray.recycle()
            return@let resourceId
        }
}
