/*
 * Shows the Spelling Bee archive sheet. It reads day progress and paywall status from the view
 * model as Compose state and hands them, with the view model's click handlers, to the layout.
 * Navigation routes emitted by the view model reach onNavigate only while the screen is resumed. A
 * hard paywall impression is sent when the status leaves None. An ET2 page is awaited with the
 * referring source consumed under the archive key.
 */
package com.peltador.games.features.archive.spellingbee

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope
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
fun SpellingBeeArchiveSheet(
    viewModel: SpellingBeeArchiveViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onNavigate: (route: String) -> Unit,
) {
    val days by viewModel.days.collectAsState()
    val paywallStatus by viewModel.paywallStatus.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    val referringSource = LocalReferringSource.current
        .consumeReferringSourceData(ReferringSourceKey.SPELLING_BEE_ARCHIVE.key)

    // Forward lifecycle events to the view model
    OnLifecycleEvent { _, event -> viewModel.onLifecycleEvent(event) }

    // Handle navigation events while the screen is resumed
    LaunchedEffect(onNavigate, viewModel.navEventsFlow) {
        // The effect is keyed on onNavigate, so a new callback instance cancels this collection
        // and starts another. flowWithLifecycle sits after onEach, so onNavigate runs only while
        // the lifecycle is at least RESUMED. launchIn(this) ties the job to the effect's scope.
        viewModel.navEventsFlow
            .onEach { event ->
                when (event) {
                    is NavRouteEvent -> onNavigate(event.route)
                }
            }
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .launchIn(this)
    }

    // Track paywall impression when shown
    val paywallWillBeShown = paywallStatus !is PaywallStatus.None
    // Keying on the boolean rather than paywallStatus means switching between two non-None
    // statuses sends no second impression. Going None and back does send one.
    LaunchedEffect(paywallWillBeShown) {
        if (paywallWillBeShown) {
            viewModel.eventSender.sendHardPaywallImpression()
        }
    }

    // The archive page carries the referring source when one was consumed, otherwise null.
    ET2CoroutineScope {
        awaitET2Page(
            GamesEventAsset.SpellingBeeArchive,
            referringSource = referringSource?.toReferringSource(),
        )
    }

    // The method references bind to this viewModel instance.
    SpellingBeeArchiveSheetLayout(
        progresses = days,
        paywallStatus = paywallStatus,
        onSelect = viewModel::onPuzzleClick,
        onClose = onBack,
        onSubscribe = viewModel::onSubscribeClick,
        onLogin = viewModel::onLoginClick,
    )
}
