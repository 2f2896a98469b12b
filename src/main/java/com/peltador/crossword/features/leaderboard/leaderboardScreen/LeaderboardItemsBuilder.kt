/*
 * Fills a lazy list with the leaderboard content for a loaded screen state. The click callbacks go
 * through unchanged, and the content width is fixed here.
 */
package com.peltador.crossword.features.leaderboard.leaderboardScreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class LeaderboardItemsBuilder(
    private val screenState: LeaderboardState,
    private val size: Dimension,
    private val onPlayPuzzleClick: () -> Unit,
    private val onSubscribeToPlayClick: () -> Unit,
    private val onSettingsClick: () -> Unit,
    private val onAddFriendClick: () -> Unit,
    private val onPendingRequestClick: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * The screenState must be LeaderboardState.Success, because the unchecked cast throws
     * ClassCastException for any other state. Only invoke this builder after the state has reached
     * Success.
     */
    @Suppress("LongMethod")
    override operator fun invoke(lazyListScope: LazyListScope) {
        // The loading flag is true only while puzzleState equals PuzzleState.Loading. widthIn
        // comes before padding, so the 34 dp on each side is taken from inside the 540 dp cap. On
        // a 600 dp screen, the content is 540 dp wide and items get 472 dp. On a 360 dp screen, it
        // fills all 360 dp and items get 292 dp.
        lazyListScope.leaderboardContent(
            size = size,
            uiData = (screenState as LeaderboardState.Success).uiData,
            loading = screenState.puzzleState == PuzzleState.Loading,
            onPlayPuzzleClick = onPlayPuzzleClick,
            onSubscribeToPlayClick = onSubscribeToPlayClick,
            modifier = Modifier
                .widthIn(max = 540.dp)
                .fillMaxWidth()
                .padding(horizontal = 34.dp),
            onSettingsClick = onSettingsClick,
            onAddFriendClick = onAddFriendClick,
            onPendingRequestClick = onPendingRequestClick,
        )
    }
}
