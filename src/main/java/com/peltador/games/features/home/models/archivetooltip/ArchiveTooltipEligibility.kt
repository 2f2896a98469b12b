/*
 * Bundles a user's registration id with a deferred lookup of their experiment bucket.
 */
package com.peltador.games.features.home.models.archivetooltip

import unnamed.ArchiveTooltipExperimentState

data class ArchiveTooltipEligibility(
    val regiId: String,
    val experimentState: ArchiveTooltipExperimentState,
)
