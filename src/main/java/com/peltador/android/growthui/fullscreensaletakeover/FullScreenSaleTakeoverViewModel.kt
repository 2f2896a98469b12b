/*
 * Builds the takeover screen's UI state by combining the parsed config with the latest auth type.
 * The config string is read once, when the view model is constructed, and wrapped in a ConfigFlow.
 * The auth SharedFlow is held as a StateFlow starting at Unknown, and combine calls updateState
 * whenever either side emits. Both stateIn calls use WhileSubscribed, so collection runs only
 * while the UI observes paywallUIState.
 */
package com.peltador.android.growthui.fullscreensaletakeover

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.models.GrowthUIAuthType
import com.peltador.android.growthui.common.models.isEntitledTo
import com.peltador.android.growthui.fullscreensaletakeover.Headline.Single
import com.peltador.android.growthui.fullscreensaletakeover.models.remoteconfig.FullScreenSaleTakeoverConfig
import java.time.Clock
import java.time.Instant
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

class FullScreenSaleTakeoverViewModel(
    flow: SharedFlow<@JvmSuppressWildcards GrowthUIAuthType>,
    repository: FullScreenSaleTakeoverConfigRepository,
    private val clock: Clock
) : ViewModel() {

    /**
     * Used for both the remote config lookup and the entitlement check.
     */
    val configId = DataConfigId.FullScreenSaleTakeover

    /**
     * getConfigString runs eagerly at construction, and flowOf emits that single value, so later
     * remote config changes do not reach this instance.
     */
    private val configFlow = flowOf(repository.remoteConfigAdapter.getConfigString(configId))
        .let { upstream ->
            FullScreenSaleTakeoverConfigRepository.ConfigFlow(
                upstream = upstream,
                repository = repository
            )
        }

    /**
     * UI state for the full screen sale takeover
     */
    val paywallUIState: StateFlow<FullScreenSaleTakeoverUIState?> =
        combine(configFlow, flow.stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = GrowthUIAuthType.Unknown), ::updateState)
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = FullScreenSaleTakeoverUIState.Loading)

    /**
     * Unknown stays Loading, an entitled user gets Exiting, and any other user gets Success built
     * from config.
     */
    private fun updateState(
        configState: FullScreenSaleTakeoverConfig,
        userState: GrowthUIAuthType
    ): FullScreenSaleTakeoverUIState? = when (userState) {
        is GrowthUIAuthType.Unknown -> FullScreenSaleTakeoverUIState.Loading
        is GrowthUIAuthType.User -> {
            when {
                // User is already entitled to this feature, so exit.
                userState.isEntitledTo(id = configId) -> FullScreenSaleTakeoverUIState.Exiting
                else -> FullScreenSaleTakeoverUIState.Success(
                    headline = configState.headline.let(::Single),
                    subheadline = configState.subheadline,
                    learnMoreCTA = configState.learnMoreCTA,
                    urgencyMessage =
                        configState.urgencyText
                            .takeUnless { it.isBlank() }
                            ?.let {
                                // A non-blank urgencyText always wins over the timed
                                // urgencyMessages, regardless of the clock.
                                UrgencyMessage.Standard(configState.urgencyText)
                            }
                            ?: clock.instant()
                                .let(Instant::getEpochSecond)
                                .let { instant ->
                                    configState.urgencyMessages.firstOrNull {
                                        // Both window bounds are inclusive epoch seconds, and the
                                        // first match in list order is used; with now=1000, a
                                        // window of 900 to 1000 matches, but 1001 to 2000 does
                                        // not. No match or blank text gives None.
                                        instant <= it.endTimeInterval && it.startTimeInterval <= instant
                                    }?.text.orEmpty().takeUnless(String::isBlank)?.let { UrgencyMessage.Standard(it) } ?: UrgencyMessage.None
                                },
                    isFinalDays = false,
                    reverseDeviceTheme = false,
                )
            }
        }
    }
}
