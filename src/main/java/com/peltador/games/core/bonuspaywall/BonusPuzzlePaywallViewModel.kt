package com.peltador.games.core.bonuspaywall

import com.peltador.android.internal.common.coroutines.IoDispatcher
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peltador.games.common.BonusGameVariant
import com.peltador.games.common.CrosswordType
import com.peltador.games.data.library.repositories.archive.paywall.ArchivePaywallRepositoryImpl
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
    private val paywallRepository: ArchivePaywallRepositoryImpl,
    private val eventSender: BonusPuzzleTruncatorPaywallEventSender,
    entitlements: UserEntitlements,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * A missing or unrecognised "crosswordVariant" argument falls back to EasyMode, so the screen
     * always has a variant to build its paywall from.
     */
    val variant = savedStateHandle.get<String>("crosswordVariant")?.let { name ->
        BonusGameVariant.CrosswordVariant.fromString(name)
    } ?: BonusGameVariant.CrosswordVariant.EasyMode
    private val crosswordType: CrosswordType = variant.toCrosswordType()

    /**
     * Zero or negative ids are treated as absent and give null; a valid id is kept as its decimal
     * string, for example 42 becomes "42".
     */
    val puzzleId: String? = savedStateHandle.get<Int>("puzzleId")
        ?.takeIf { it > 0 }?.toString()

    /**
     * Every entitlement change re-emits the state. Before the first emission collectors see
     * Loading, and the flow stays shared in viewModelScope for the life of this ViewModel.
     */
    val uiState: StateFlow<BonusPaywallUiState> =
        entitlements.entitlements
            .map { status ->
                if (status.isSubscribed) {
                    BonusPaywallUiState.Subscribed
                } else {
                    // The paywall config is read only for non-subscribers. flowOn moves this map
                    // onto ioDispatcher, so the repository call never runs on the collector's
                    // thread.
                    val paywallConfig = paywallRepository.getPaywallConfig()
                    // CrosswordType constants in declaration order: crossword, midi, mini
                    val subscribeButtonText = when (crosswordType.ordinal) {
                        0 -> paywallConfig.getCrossword().getSubscribeButtonText()
                        1 -> paywallConfig.getMidi().getSubscribeButtonText()
                        2 -> paywallConfig.getMini().getSubscribeButtonText()
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The login button appears only for users who are not logged in. A logged-in
                    // user without a subscription sees the subscribe button alone.
                    BonusPaywallUiState.Paywall(
                        subscribeButtonText = subscribeButtonText,
                        showLoginButton = !status.isLoggedIn
                    )
                }
            }
            .flowOn(ioDispatcher)
            .stateIn(
                viewModelScope,
                SharingStarted.Companion.a(2),
                BonusPaywallUiState.Loading
            )

    companion object {
        /**
         * Maps a [BonusGameVariant.CrosswordVariant] to the corresponding ET2
         * [BonusPuzzleTruncatorPaywallRegion].
         */
        fun BonusGameVariant.CrosswordVariant.toPaywallRegion(): BonusPuzzleTruncatorPaywallRegion = when (this) {
            // The when has no else branch, so adding a CrosswordVariant constant fails to compile
            // until it is given a region here.
            BonusGameVariant.CrosswordVariant.MiniMode -> BonusPuzzleTruncatorPaywallRegion.MiniPage
            BonusGameVariant.CrosswordVariant.MonthlyMode -> BonusPuzzleTruncatorPaywallRegion.XwdMonthly
            BonusGameVariant.CrosswordVariant.StandardMode -> BonusPuzzleTruncatorPaywallRegion.XwdStandard
            BonusGameVariant.CrosswordVariant.EasyMode -> BonusPuzzleTruncatorPaywallRegion.XwdEasy
            BonusGameVariant.CrosswordVariant.MidiMode -> BonusPuzzleTruncatorPaywallRegion.MidiPage
        }
    }

}
