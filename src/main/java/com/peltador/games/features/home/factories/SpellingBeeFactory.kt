/*
 * Holds a shared set of archive experiment states.
 */
package com.peltador.games.features.home.factories

import com.peltador.games.integrations.statsig.parameters.PlayTabArchiveExperimentParameters

/**
 * Holds exactly three states, Variant2 through Variant4; any state outside them is not a member.
 */
internal val archiveVariants = setOf(
    PlayTabArchiveExperimentParameters.ArchiveExperimentState.Variant2,
    PlayTabArchiveExperimentParameters.ArchiveExperimentState.Variant3,
    PlayTabArchiveExperimentParameters.ArchiveExperimentState.Variant4
)
