package com.peltador.games.integrations.statsig.parameters

/** The play tab's archive experiment (written in features' issue: only the state its callers use). */
object PlayTabArchiveExperimentParameters {
    enum class ArchiveExperimentState {
        Control,
        Variant2,
        Variant3,
        Variant4,
    }
}
