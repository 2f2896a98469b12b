package com.peltador.games.integrations.statsig.parameters

import com.peltador.games.integrations.statsig.StatsigGamesParameterStore

import java.time.Instant

internal object DuolingoMessagingParameters {
    /**
     * Returns true when the Duolingo messaging window config is valid and [now] is within
     * that window.
     */
    fun isWindowActive(now: Instant = Instant.now()): Boolean {
        // A missing or invalid window config counts as inactive, so the result is false rather
        // than null.
        return StatsigGamesParameterStore.duolingoMessagingWindowConfig
            .fromConfig()
            ?.contains(now) == true
    }

    /** The show state of the Duolingo acquisition experiment. */
    fun decideShowState(): DuoAcquisitionParameters.DuoAcquisitionState = DuoAcquisitionParameters.duoAcquisitionState
}
