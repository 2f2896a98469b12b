package com.peltador.crosswords.features.wordlearchive

import com.peltador.games.features.archive.shared.models.PaywallStatus
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope
import com.peltador.games.integrations.et2.compose.GamesEventAsset
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Sheet for browsing past Wordle puzzles by month; navigation and paywall handling are driven by
 * the view model.
 */
@Composable
fun WordleArchiveBottomSheet(
    viewModel: WordleArchiveViewModel = hiltViewModel(),
    hideSheet: () -> Unit,
    onNavigate: (String) -> Unit,
) {

    // state
    val state = viewModel.wordleArchiveState.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current

    // one time events
    LaunchedEffect(onNavigate, viewModel.navEventFlow) {
        // Events are handled only while resumed, so a route is never opened from a background
        // screen.
        viewModel.navEventFlow
            .onEach { navEvent ->
                when (navEvent) {
                    is NavRouteEvent -> {
                        onNavigate.invoke(navEvent.route)
                    }
                }
            }
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .launchIn(this)
    }

    // Any status other than None means a paywall is about to appear.
    val paywallWillBeShown = state.bottomState.paywallStatus !is PaywallStatus.None
    // Keyed on the boolean, so onBackClick runs once per switch to a paywall, not on every
    // recomposition.
    LaunchedEffect(paywallWillBeShown == true) {
        if (paywallWillBeShown == true) {
            viewModel.onBackClick()
        }
    }
    // reports the archive page to event tracking
    ET2CoroutineScope {
        track(GamesEventAsset.WordleArchive)
    }

    ArchiveBottomSheet(
        state = state.bottomState,
        showPaywall = viewModel::onDatePickerClick,
        onPreviousMonthClick = viewModel::onPreviousMonth,
        onNextMonthClick = viewModel::onNextMonth,
        onPuzzleClick = viewModel::onPuzzleClick,
        onMonthPickerSelected = viewModel::onArchiveMonthChange,
        onDismissTap = hideSheet,
        onSubscribeClick = viewModel::onSubscribeClick,
        onLoginClick = viewModel::onLoginClick,
        hidePaywall = viewModel::onCloseDatePicker,
    )
}

/**
 * Reads the current value, so each read of bottomState subscribes this composable to state
 * changes.
 */
private val State<ArchiveBottomState>.bottomState: ArchiveBottomState get() = value
