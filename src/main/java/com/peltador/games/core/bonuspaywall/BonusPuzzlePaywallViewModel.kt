/*
 * Turns the user's entitlement stream into paywall UI state for one bonus crossword and reports
 * subscribe taps. The puzzle variant is read once from the saved-state arguments. It decides both
 * which paywall config section supplies the button text and which event region a tap is reported
 * under. The state flow is shared in viewModelScope only while it has collectors and starts as
 * Loading. Each non-subscribed emission calls getPaywallConfig on the IO dispatcher.
 */
package com.peltador.games.core.bonuspaywall

import com.peltador.android.internal.common.coroutines.IoDispatcher
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.games.common.BonusGameVariant
import com.peltador.games.common.CrosswordType
import com.peltador.games.data.library.repositories.archive.paywall.ArchivePaywallRepository
import com.peltador.games.integrations.et2.compose.BonusPuzzleTruncatorPaywallEventSender
import com.peltador.games.integrations.et2.compose.BonusPuzzleTruncatorPaywallRegion
import com.peltador.games.integrations.subauth.UserEntitlements

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * ViewModel for the bonus puzzle paywall screen.
 *
 * Observes the user's entitlement status and exposes the UI state:
 * - Initially: loading.
 * - If subscribed: subscribed.
 * - If not subscribed: paywall configuration (subscribe button text, login button
 *   visibility) based on the puzzle's [CrosswordType].
 */
@HiltViewModel
class BonusPuzzlePaywallViewModel @Inject constructor(
    private val paywallRepository: ArchivePaywallRepository,
    val eventSender: BonusPuzzleTruncatorPaywallEventSender,
    entitlements: UserEntitlements,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * If the "crosswordVariant" argument is absent, the screen behaves as EasyMode for both the
     * button text and the event region.
     */
    val variant = savedStateHandle.get<String>("crosswordVariant")?.let { name ->
        BonusGameVariant.CrosswordVariant.fromValue(name)
    } ?: BonusGameVariant.CrosswordVariant.EasyMode
    /**
     * This is fixed at construction and picks the config section in the when below, so it never
     * changes while the view model lives.
     */
    private val crosswordType: CrosswordType = variant.crosswordType

    /**
     * The argument is stored as an Int and exposed as text, so 123 becomes "123". A missing, zero
     * or negative id gives null.
     */
    val puzzleId: String? = savedStateHandle.get<Int>("puzzleId")
        ?.takeIf { it > 0 }?.toString()

    /**
     * flowOn moves the map, and so the config read, onto ioDispatcher. WhileSubscribed() has no
     * timeout, so the upstream stops as soon as the last collector leaves. A later collector
     * restarts it and maps the current status again, with the value held meanwhile.
     */
    internal val uiState: StateFlow<BonusPaywallUiState> =
        entitlements.statusFlow
            .map { status ->
                if (status.isSubscribed) {
                    BonusPaywallUiState.Subscribed
                } else {
                    // The config is fetched again on every non-subscribed emission; nothing here
                    // caches it.
                    val paywallConfig = paywallRepository.getPaywallConfig()
                    // Because the when is used as a value, it must cover every CrosswordType. A
                    // new type needs its own branch here.
                    val subscribeButtonText = when (crosswordType) {
                        CrosswordType.DAILY -> paywallConfig.crossword.subscribeButtonText
                        CrosswordType.MIDI -> paywallConfig.midi.subscribeButtonText
                        CrosswordType.MINI -> paywallConfig.mini.subscribeButtonText
                    }
                    // A registered user who is not subscribed sees only the subscribe button. The
                    // login button appears only when the status is not registered.
                    BonusPaywallUiState.Paywall(
                        subscribeButtonText = subscribeButtonText,
                        showLoginButton = !status.isRegistered
                    )
                }
            }
            .flowOn(ioDispatcher)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                BonusPaywallUiState.Loading
            )

    /** The subscribe button was tapped. */
    fun sendSubscribeCtaClick() {
        // The region supplies both the game name built into the event key and the region name sent
        // alongside it. For example, Midi maps to MidiPage.
        val region = variant.toPaywallRegion()
        eventSender.scope.sendEvent(
            EventSubject.Interaction(),
            EventModule(
                "gamesBonus${region.gameName}TruncatorPaywallSubscribeCTA",
                "",
                region.regionName
            )
        )
    }

    /**
     * This is an extension declared in the companion, so callers outside the class must import it
     * to map a variant.
     */
    companion object {
        /**
         * Maps a [BonusGameVariant.CrosswordVariant] to the corresponding ET2
         * [BonusPuzzleTruncatorPaywallRegion].
         */
        fun BonusGameVariant.CrosswordVariant.toPaywallRegion(): BonusPuzzleTruncatorPaywallRegion = when (this) {
            BonusGameVariant.CrosswordVariant.Mini -> BonusPuzzleTruncatorPaywallRegion.MiniPage
            BonusGameVariant.CrosswordVariant.Monthly -> BonusPuzzleTruncatorPaywallRegion.XwdMonthly
            BonusGameVariant.CrosswordVariant.Standard -> BonusPuzzleTruncatorPaywallRegion.XwdStandard
            BonusGameVariant.CrosswordVariant.EasyMode -> BonusPuzzleTruncatorPaywallRegion.XwdEasy
            BonusGameVariant.CrosswordVariant.Midi -> BonusPuzzleTruncatorPaywallRegion.MidiPage
        }
    }

}
