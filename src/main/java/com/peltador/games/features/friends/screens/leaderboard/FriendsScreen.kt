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
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import com.peltador.games.designsystem.components.GamesTopAppBarWithDefaults
import com.peltador.games.designsystem.components.dategrid.DateRange
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.OnLifecycleEvent
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.designsystem.utils.calculateWindowSizeClass
import com.peltador.games.features.friends.models.DateInteraction
import com.peltador.games.features.friends.models.FriendsTabUiState
import com.peltador.games.features.friends.models.LeaderboardPuzzleReference
import com.peltador.games.integrations.et2.compose.FriendsEventSender
import kotlinx.coroutines.flow.Flow
import unnamed.ComposableContentLambda

/**
 * Singleton composable body for the friends screen; the trailing number is the group key Compose
 * uses to track it, so keep it stable.
 */
val friendsScreenLambda = ComposableLambdaImpl(ComposableContentLambda(1), false, 1845395470)

@Composable
fun FriendsLeaderboardRoute(
    modifier: Modifier,
    viewModel: FriendsTabViewModel,
    onProfileClick: () -> Unit,
    navigateToPlayPuzzleScreen: (LeaderboardPuzzleReference) -> Unit,
    onInvite: () -> Unit,
    onSettings: () -> Unit,
) {
    // Collection stops below the lifecycle's started state, so a paused screen does not keep
    // consuming state updates.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    FriendsLeaderboardContent(
        modifier = modifier,
        onFriendClick = viewModel::handleGameTypeSwitch,
        onDatePickerClick = { viewModel.datePickerVisible.value = true },
        onDatePickerClose = { viewModel.datePickerVisible.value = false },
        onDateSelection = { viewModel.onDateSelection(it) },
        onResetDateClick = {
            viewModel.datePickerVisible.value = false
            viewModel.friendsEventSender.sendDateSelectionEvent(
                viewModel.selectedGameType.value.toGame(),
                FriendsEventSender.DateSelectionSource.DATE_PICKER
            )
            viewModel.selectDate((viewModel.dateRange.value as DateRange.Complete).maxDate)
        },
        onProfileClick = onProfileClick,
        onPlayPuzzleClick = { viewModel.onPlayPuzzleClick() },
        onInvite = onInvite,
        onRefresh = { viewModel.refreshLeaderboardData() },
        onSettings = onSettings,
        gameSelections = viewModel.gameSelections,
        state = uiState.value,
    )

    // The play button is shown only while the screen is resumed and hidden on pause, so it never
    // lingers while the screen is in the background.
    OnLifecycleEvent { owner, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> viewModel.showPlayPuzzleButton()
            Lifecycle.Event.ON_PAUSE -> viewModel.hidePlayPuzzleButton()
            else -> Unit
        }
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
    onFriendClick: (LeaderboardGameType) -> Unit,
    onDatePickerClick: () -> Unit,
    onDatePickerClose: () -> Unit,
    onDateSelection: (DateInteraction) -> Unit,
    onResetDateClick: () -> Unit,
    onProfileClick: () -> Unit,
    onPlayPuzzleClick: () -> Unit,
    onInvite: () -> Unit,
    onRefresh: () -> Unit,
    onSettings: () -> Unit,
    gameSelections: Flow<GamesGame?>,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GamesTopAppBarWithDefaults(
            backgroundColor = GamesTheme.coreThemeColors.background,
            actions = {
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
            val windowSizeClass = calculateWindowSizeClass(screenWidthDp)
            // Compact windows are unconstrained; larger ones cap the width, wider for big font scales
            val width = if (windowSizeClass == WindowSizeClass.COMPACT) {
                Dp.Unspecified
            } else if (fontScale < 1.3f) {
                430.dp
            } else {
                560.dp
            }
            when (state) {
                is FriendsTabUiState.Entitled -> GameFriendsScreen(
                    modifier = Modifier.fillMaxSize(),
                    onFriendClick = onFriendClick,
                    onDatePickerClick = onDatePickerClick,
                    onDatePickerClose = onDatePickerClose,
                    onDateSelection = onDateSelection,
                    onResetDateClick = onResetDateClick,
                    onProfileClick = onProfileClick,
                    onPlayPuzzleClick = onPlayPuzzleClick,
                    onInvite = onInvite,
                    onRefresh = onRefresh,
                    onSettings = onSettings,
                    gameSelections = gameSelections,
                    state = state,
                    maxWidth = width,
                    windowSizeClass = windowSizeClass
                )
                // Empty and Unentitled states draw nothing below the top bar, which stays visible
                // with its settings action.
                FriendsTabUiState.Empty -> {}
                is FriendsTabUiState.Unentitled -> {}
            }
        }
    }
}
