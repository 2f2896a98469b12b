package com.peltador.games.features.friends.screens.leaderboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import java.time.LocalDate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.peltador.games.designsystem.utils.OnLifecycleEvent
import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import com.peltador.games.designsystem.components.GamesTopAppBarWithDefaults
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.designsystem.utils.calculateWindowSizeClass
import com.peltador.games.features.friends.models.DateInteraction
import com.peltador.games.features.friends.models.FriendsTabUiState
import com.peltador.games.features.friends.models.LeaderboardPuzzleReference
import kotlinx.coroutines.flow.Flow

@Composable
fun FriendsLeaderboardRoute(
    modifier: Modifier,
    viewModel: FriendsTabViewModel,
    onProfileClick: () -> Unit,
    navigateToPlayPuzzleScreen: (LeaderboardPuzzleReference) -> Unit,
    onInvite: () -> Unit,
    onSettings: () -> Unit,
    onSubscribe: () -> Unit,
) {
    // Collection stops below the lifecycle's started state, so a paused screen does not keep
    // consuming state updates.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    FriendsLeaderboardContent(
        modifier = modifier,
        state = uiState.value,
        onGamePageSelected = viewModel::handleGameTypeSwitch,
        onDatePickerCloseClick = { viewModel.datePickerVisible.value = false },
        onDateSelected = { viewModel.handleInteraction(DateInteraction.DatePickerSelection(it)) },
        onDateSelectionCompleteClick = { viewModel.datePickerVisible.value = false },
        onProfileClick = onProfileClick,
        onPlayPuzzleClick = viewModel::onPlayPuzzleClick,
        onSubscribeClick = onSubscribe,
        onInvite = onInvite,
        onRefresh = viewModel::refreshLeaderboardData,
        onSettings = onSettings,
        gameSelections = viewModel.gameSelections,
    )

    // Every return to the screen refreshes the leaderboards.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) viewModel.refreshLeaderboardData()
    }

    // Forward navigation actions emitted by the view model
    LaunchedEffect(Unit) {
        viewModel.interactionFlow.collect {
            when (it) {
                is FriendsActions.PlayNavigationAction -> {
                    navigateToPlayPuzzleScreen(it.leaderboardPuzzleReference)
                }
            }
        }
    }
}

@Composable
fun FriendsLeaderboardContent(
    modifier: Modifier,
    state: FriendsTabUiState,
    onGamePageSelected: (LeaderboardGameType) -> Unit,
    onDatePickerCloseClick: () -> Unit,
    onDateSelected: (LocalDate) -> Unit,
    onDateSelectionCompleteClick: () -> Unit,
    onProfileClick: () -> Unit,
    onPlayPuzzleClick: () -> Unit,
    onSubscribeClick: () -> Unit,
    onInvite: () -> Unit,
    onRefresh: () -> Unit,
    onSettings: () -> Unit,
    gameSelections: Flow<LeaderboardGameType>,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GamesTopAppBarWithDefaults(
            topContent = {},
            rowContent = {
                IconButton(onClick = onSettings) {
                    // The icon has no content description, so accessibility services rely on the
                    // button itself for a label.
                    Icon(imageVector = Icons.Filled.Settings, contentDescription = null)
                }
            }
        )
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Font scale and screen width are read from the current configuration, so the width
            // cap is recomputed when either changes.
            val fontScale = LocalConfiguration.current.fontScale
            val screenWidthDp = LocalConfiguration.current.screenWidthDp
            val windowSizeClass = calculateWindowSizeClass(screenWidthDp.toFloat())
            // Compact windows use the full width; larger ones a share of it, larger for big font
            // scales
            val widthFraction = if (windowSizeClass == WindowSizeClass.COMPACT) {
                1f
            } else if (fontScale < 1.3f) {
                0.6f
            } else {
                0.8f
            }
            when (state) {
                is FriendsTabUiState.Entitled -> GameFriendsScreen(
                    modifier = Modifier.fillMaxSize(),
                    entitled = state,
                    onGamePageSelected = onGamePageSelected,
                    onDatePickerCloseClick = onDatePickerCloseClick,
                    onDateSelected = onDateSelected,
                    onDateSelectionCompleteClick = onDateSelectionCompleteClick,
                    onManageFriendsButtonClick = onInvite,
                    onProfileClick = onProfileClick,
                    onPlayPuzzleClick = onPlayPuzzleClick,
                    onSubscribeClick = onSubscribeClick,
                    onRetry = onRefresh,
                    modifierFractionWithMaxWidth = widthFraction,
                    windowSizeClass = windowSizeClass,
                    scrollToGameType = gameSelections,
                )
                // Empty and Unentitled states draw nothing below the top bar, which stays visible
                // with its settings action.
                FriendsTabUiState.Empty -> {}
                is FriendsTabUiState.Unentitled -> {}
            }
        }
    }
}
