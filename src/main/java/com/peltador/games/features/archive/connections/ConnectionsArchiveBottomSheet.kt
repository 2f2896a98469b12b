/*
 * Hosts the Connections archive sheet. It collects the view model's state, passes lifecycle events
 * to it, and relays its one-time navigation events to onNavigate. It also sends the paywall
 * impression and the page view, then hands the state and the view-model callbacks to the layout.
 */
package com.peltador.games.features.archive.connections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScopeEffect
import com.peltador.games.common.ReferringSourceKey
import com.peltador.games.designsystem.utils.OnLifecycleEvent
import com.peltador.games.features.archive.shared.models.NavRouteEvent
import com.peltador.games.features.archive.shared.models.PaywallStatus
import com.peltador.games.integrations.et2.compose.GamesEventAsset
import com.peltador.games.integrations.et2.models.toReferringSource
import com.peltador.games.integrations.et2.provider.LocalReferringSource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Sheet for browsing past Connections puzzles by month; navigation and paywall handling are driven by
 * the view model.
 */
@Composable
fun ConnectionsArchiveBottomSheet(
    viewModel: ConnectionsArchiveViewModel = hiltViewModel(),
    onDismiss: () -> Unit,
    onNavigate: (String) -> Unit,
) {

    // state
    val state by viewModel.state.collectAsState()
    // Its lifecycle gates the collection of navigation events below.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Takes the referring source stored under the Connections archive key. When this is null, the
    // page event gets no referring source.
    val referringSourceData = LocalReferringSource.current.consumeReferringSourceData(ReferringSourceKey.CONNECTIONS_ARCHIVE.key)

    // Every lifecycle event goes to the view model, which starts a refresh of the selected month
    // on ON_RESUME.
    OnLifecycleEvent { _, event -> viewModel.onLifecycleEvent(event) }
    // one time events
    LaunchedEffect(onNavigate, viewModel.events) {
        // Restarts if onNavigate or the events flow changes. The events flow has no replay and is
        // collected only while the lifecycle is RESUMED, so a route emitted while the sheet is
        // paused reaches no one.
        viewModel.events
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

    // The view model's initial state and a subscriber's status are both None, so this starts out
    // false.
    val paywallWillBeShown = state.paywallStatus !is PaywallStatus.None
    // Keyed on the boolean, so the impression is sent once per switch to a paywall, not on every
    // recomposition.
    LaunchedEffect(paywallWillBeShown) {
        // The effect also runs when the value turns false, and then it sends nothing.
        if (paywallWillBeShown) {
            viewModel.onPaywallShown()
        }
    }
    // reports the archive page to event tracking
    ET2CoroutineScopeEffect { et2Scope ->
        et2Scope.awaitET2Page(GamesEventAsset.ConnectionsArchive, referringSourceData?.toReferringSource())
    }

    // Every action is a view-model method reference except dismissal, which goes straight to the
    // caller's onDismiss.
    ConnectionsArchiveBottomSheetLayout(
        viewState = state,
        onDatePickerClick = viewModel::onDatePickerClick,
        onPuzzleClick = viewModel::onPuzzleClick,
        onDateInteraction = viewModel::onDateSelectionEvent,
        onDismiss = onDismiss,
        onSubscribe = viewModel::onSubscribeClick,
        onLogin = viewModel::onLoginClick,
        onDatePickerDismiss = viewModel::onCloseDatePicker,
    )
}
