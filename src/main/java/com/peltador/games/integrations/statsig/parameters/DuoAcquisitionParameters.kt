package com.peltador.games.integrations.statsig.parameters

import com.peltador.games.integrations.statsig.StatsigGamesParameterStore

/**
 * The Duolingo acquisition experiment: its state is the entry whose key the Statsig parameter
 * holds, Control for an unknown or missing key; read once per process.
 */
object DuoAcquisitionParameters {
    enum class DuoAcquisitionState(val key: String) {
        Control("control"),
        ShowDuo("show_duo"),
    }

    val duoAcquisitionState: DuoAcquisitionState by lazy {
        // An unknown or missing parameter key falls back to Control rather than failing.
        val duoAcquisitionParameter = StatsigGamesParameterStore.duoAcquisitionParameter
        DuoAcquisitionState.entries
            .find { it.key == duoAcquisitionParameter }
            ?: DuoAcquisitionState.Control
    }
}
