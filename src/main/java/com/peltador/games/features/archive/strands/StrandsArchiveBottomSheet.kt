/*
 * Shows the Strands archive bottom sheet by passing the view model's collected state and its
 * callbacks to the layout composable. Lifecycle events go to the view model, navigation events
 * reach onNavigate only while the screen is resumed, the paywall handler is told when the paywall
 * status leaves None, and the page is tracked with any consumed referring source.
 */
package com.peltador.games.features.archive.strands

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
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

@Composable
fun StrandsArchiveBottomSheet(
    viewModel: StrandsArchiveViewModel = hiltViewModel(),
    onDismiss: () -> Unit,
    onNavigate: (route: String) -> Unit,
) {
    val strandsArchiveState by viewModel.state.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    val referringSourceDataProvider = LocalReferringSource.current
    val referringSourceData = referringSourceDataProvider.consumeReferringSourceData(ReferringSourceKey.STRANDS_ARCHIVE.key)

    OnLifecycleEvent { _, event -> viewModel.onLifecycleEvent(event) }
    // Keyed on onNavigate and the events flow, so a new callback or flow cancels this collector
    // and starts another; flowWithLifecycle stops collecting below RESUMED, so no navigation fires
    // while the sheet is in the background.
    LaunchedEffect(onNavigate, viewModel.events) {
        viewModel.events
            .onEach {
                // Only NavRouteEvent is handled; any other event type passes through with no
                // effect.
                when (it) {
                    is NavRouteEvent -> onNavigate(it.route)
                }
            }.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .launchIn(this)
    }

    val paywallWillBeShown = strandsArchiveState.paywallStatus !is PaywallStatus.None
    // Keyed on the boolean rather than the whole state, so onPaywallShown runs when the value
    // turns true, not on every state emission; returning to None and back calls it again.
    LaunchedEffect(paywallWillBeShown) {
        if (paywallWillBeShown) {
            viewModel.paywallHandler.onPaywallShown()
        }
    }

    // When no referring source data was consumed, the page is tracked without a referring source.
    ET2CoroutineScopeEffect { et2Scope ->
        et2Scope.awaitET2Page(GamesEventAsset.StrandsArchive, referringSourceData?.toReferringSource())
    }

    // Every interaction goes to a view-model method except dismissal, which goes straight to the
    // caller's onDismiss.
    StrandsArchiveBottomSheetLayout(
        viewState = strandsArchiveState,
        onDatePickerClick = viewModel::onDatePickerClick,
        onPuzzleClick = viewModel::onPuzzleClick,
        onDateInteraction = viewModel::onDateSelectionEvent,
        onDismiss = onDismiss,
        onSubscribe = viewModel::onSubscribeClick,
        onLogin = viewModel::onLoginClick,
        onDatePickerDismiss = viewModel::onCloseDatePicker,
    )
}
