package com.peltador.games.integrations.statsig.parameters

import com.peltador.games.integrations.statsig.StatsigGamesParameterStore

/**
 * The play tab's archive experiment (written with only the state its callers use):
 * its state is the entry that the Statsig parameter names (in any case), Control for an unknown or
 * missing one.
 */
object PlayTabArchiveExperimentParameters {
    enum class ArchiveExperimentState {
        Control,
        Variant2,
        Variant3,
        Variant4,
    }

    val archiveExperimentState: ArchiveExperimentState
        get() = ArchiveExperimentState.entries.find { it.name.equals(StatsigGamesParameterStore.playTabArchiveExperimentParameter, ignoreCase = true) }
            ?: ArchiveExperimentState.Control
}
