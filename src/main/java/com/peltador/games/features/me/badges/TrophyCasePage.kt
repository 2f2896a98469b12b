package com.peltador.games.features.me.badges

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.peltador.games.common.BadgesGameType
import com.peltador.games.designsystem.components.error.AnimatedErrorScreen
import com.peltador.games.designsystem.components.error.ErrorViewType
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.features.me.components.Badge
import java.net.UnknownHostException

/**
 * The trophy case page of [gameType], with its own view model (keyed by the game, so each game's
 * page keeps its own). The badges are refreshed each time the page resumes; a badge's details
 * open through [onNavigate].
 */
@Composable
fun TrophyCasePage(
    gameType: BadgesGameType,
    pendingBadgeId: String?,
    onNavigate: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val viewModel = hiltViewModel<TrophyCaseViewModel, TrophyCaseViewModelFactory>(key = gameType.name) { factory ->
        factory.create(gameType, pendingBadgeId)
    }
    TrophyCasePage(viewModel, gameType, onNavigate, modifier)
}

@Composable
fun TrophyCasePage(
    viewModel: TrophyCaseViewModel,
    gameType: BadgesGameType,
    onNavigate: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val navigate by rememberUpdatedState(onNavigate)
    LaunchedEffect(viewModel) { collectNavigationEvents(viewModel) { navigate(it) } }
    // The first resume is the view model's own first fetch, which it starts itself.
    val resumedBefore = remember(viewModel) { booleanArrayOf(false) }
    LifecycleResumeEffect(viewModel) {
        if (resumedBefore[0]) viewModel.fetchData()
        resumedBefore[0] = true
        onPauseOrDispose { }
    }
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    TrophyCaseContent(state, gameType, viewModel::onBadgeClicked, viewModel::fetchData, modifier)
}

/** The badges, a loading indicator, or the error screen (offline for a failed host lookup) with its retry. */
@Composable
fun TrophyCaseContent(
    state: TrophyCaseUiState,
    gameType: BadgesGameType,
    onBadgeClick: (Badge) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (state) {
        is TrophyCaseUiState.Success ->
            TrophyCaseGrid(gameType, state.earnedBadges, state.unEarnedBadges, modifier.fillMaxSize(), onBadgeClick)

        TrophyCaseUiState.Loading -> Box(modifier.fillMaxSize()) {
            CircularProgressIndicator(
                modifier = Modifier.size(48.dp).align(Alignment.Center),
                color = GamesTheme.colors.contentPrimary,
            )
        }

        is TrophyCaseUiState.Error -> Box(modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            AnimatedErrorScreen(
                modifier = Modifier.align(Alignment.Center),
                errorViewType = errorViewTypeFor(state.throwable),
                onActionButtonClick = onRetry,
            )
        }
    }
}

/** The error screen for a failure: offline for a failed host lookup, the generic one for any other. */
internal fun errorViewTypeFor(throwable: Throwable): ErrorViewType =
    if (throwable is UnknownHostException) ErrorViewType.OfflineType() else ErrorViewType.GenericType()
