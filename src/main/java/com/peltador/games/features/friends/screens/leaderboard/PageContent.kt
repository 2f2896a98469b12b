/*
 * Renders one game page of the friends leaderboard from its page state: a centered spinner, an
 * error screen with retry, a not-invented or not-published screen, or the friends list. Every
 * state but success goes through a scrolling column headed by the game title; success uses a lazy
 * list with the same 188 dp of bottom space. LeaderboardContent maps its generic action callbacks
 * onto the list's and the error screen's events.
 */
package com.peltador.games.features.friends.screens.leaderboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.error.StaticErrorScreen
import com.peltador.games.designsystem.components.error.ErrorViewType
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.features.friends.models.DateInteraction
import com.peltador.games.features.friends.models.ErrorType
import com.peltador.games.features.friends.models.FriendsPageUiState
import com.peltador.games.features.friends.models.getGameTitle

/**
 * Fills the available space with a vertically scrolling column: the title heading, then the
 * content between two weighted spacers, and a spacer whose 188 dp bottom padding gives it that
 * height.
 */
@Composable
private fun ScrollableColumnPage(
    modifier: Modifier,
    title: String,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderText(text = title)
        Spacer(Modifier.weight(1f))
        content()
        Spacer(Modifier.padding(bottom = 188.dp))
        Spacer(Modifier.weight(1f))
    }
}

@Composable
private fun HeaderText(modifier: Modifier = Modifier, text: String) {
    // Marked as a heading with merged descendants so screen readers can jump to it as one node.
    Text(
        text = text,
        style = GamesTheme.extendedTypography.pageTitle,
        modifier = modifier.semantics(mergeDescendants = true) { heading() },
        color = GamesTheme.coreThemeColors.text
    )
}

/**
 * Picks the generic or offline error screen from the error type; both take the retry callback for
 * their action button.
 */
@Composable
private fun ErrorContent(modifier: Modifier, type: ErrorType, onRetry: () -> Unit) {
    Box(modifier, contentAlignment = Alignment.Center) {
        Spacer(Modifier.height(16.dp))
        when (type) {
            ErrorType.Generic -> StaticErrorScreen(
                modifier = Modifier.fillMaxSize(),
                errorViewType = ErrorViewType.GenericType(),
                onActionButtonClick = onRetry
            )

            ErrorType.Offline -> StaticErrorScreen(
                modifier = Modifier.fillMaxSize(),
                errorViewType = ErrorViewType.OfflineType(),
                onActionButtonClick = onRetry
            )
        }
    }
}

@Composable
private fun LoadingIndicator(modifier: Modifier) {
    // The 48 dp spinner is centered in whatever space the caller's modifier gives it.
    Box(modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp),
            color = GamesTheme.coreThemeColors.contentPrimary
        )
    }
}

/**
 * Chooses the page body from state and routes the callbacks: onFirstAction to expand-icon clicks,
 * onThirdAction to copy clicks, onNavigateBack to send-hint clicks and onSecondAction to the error
 * retry.
 */
@Composable
internal fun LeaderboardContent(
    state: FriendsPageUiState,
    windowSizeClass: WindowSizeClass,
    headerHeight: Float,
    gameType: LeaderboardGameType,
    onDateInteraction: (DateInteraction) -> Unit,
    onNavigateBack: () -> Unit,
    onRetry: () -> Unit,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onThirdAction: () -> Unit
) {
    // headerHeight is compared as a font scale: on a compact window 1.3 or more shows the tooltip,
    // so 1.3 gives true and 1.15 false; any other window class never shows it.
    val showTooltip = windowSizeClass == WindowSizeClass.COMPACT && headerHeight >= 1.3f

    when (state) {
        is FriendsPageUiState.Error -> {
            // Errors keep the game title above them; retry goes to onSecondAction.
            ScrollableColumnPage(modifier = Modifier, title = getGameTitle(gameType)) {
                ErrorContent(
                    modifier = Modifier.fillMaxSize(),
                    type = state.errorType,
                    onRetry = onSecondAction
                )
            }
        }

        is FriendsPageUiState.Loading -> {
            ScrollableColumnPage(modifier = Modifier, title = getGameTitle(gameType)) {
                LoadingIndicator(Modifier.fillMaxSize())
            }
        }

        is FriendsPageUiState.Success -> {
            // Bottom content padding keeps the last rows 188 dp above the bottom, matching the
            // scrolling pages' bottom spacer.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = 188.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The tooltip appears only when the state asks for it and showTooltip holds; it is
                // the first item, above the players.
                if (state.shouldShowAddFriendsToolTip && showTooltip) {
                    item { InviteFriendsTooltip(textColor = GamesTheme.coreThemeColors.textPrimary) }
                }
                // Rows come from friendsLeaderboardList, which adds items to this lazy list; any
                // non-compact window is treated as landscape for its layout.
                friendsLeaderboardList(
                    players = state.friendsList,
                    leaderboardGameType = gameType,
                    isLandscape = windowSizeClass != WindowSizeClass.COMPACT,
                    onExpandModelIconClicked = onFirstAction,
                    onCopyClicked = onThirdAction,
                    onSendHintClicked = onNavigateBack,
                )
            }
        }

        is FriendsPageUiState.NotInvented -> {
            ScrollableColumnPage(modifier = Modifier, title = getGameTitle(gameType)) {
                // Its link selects the game's first puzzle date.
                NotInventedGameScreen(
                    modifier = Modifier.fillMaxSize(),
                    game = when (gameType) {
                        LeaderboardGameType.WORDLE -> NotInventedSupportedGame.WORDLE
                        LeaderboardGameType.SPELLING_BEE -> NotInventedSupportedGame.SPELLING_BEE
                        LeaderboardGameType.CONNECTIONS -> NotInventedSupportedGame.CONNECTIONS
                        LeaderboardGameType.MIDI -> NotInventedSupportedGame.MIDI
                        // Mini has no not-invented screen; reaching this branch throws
                        // IllegalStateException during composition.
                        LeaderboardGameType.MINI ->
                            error("Invalid UI state. Not invented UI is not supported for the Mini game")
                    },
                    date = state.firstPublishDate,
                    onClick = { onDateInteraction(DateInteraction.NotInventedSelection(state.firstPublishDate)) },
                )
            }
        }

        FriendsPageUiState.NotPublished -> {
            ScrollableColumnPage(modifier = Modifier, title = getGameTitle(gameType)) {
                NotPublishedGameScreen(modifier = Modifier.fillMaxSize())
            }
        }
    }
}
