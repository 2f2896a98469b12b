/*
 * Gathers one game section's state: its card, its past puzzles of any element type, and an
 * optional button.
 */
package com.peltador.games.features.home.models

import com.peltador.games.integrations.statsig.parameters.PlayTabArchiveExperimentParameters

/**
 * Availability, bot card and archive experiment have defaults (defaultAvailability(), null,
 * Control), so callers pass only what differs.
 */
data class GameSectionState(
    val gameCardData: GameCardData,
    val pastPuzzles: List<*>,
    val sectionButtonState: SectionButtonState?,
    val puzzlesAvailability: PuzzlesAvailability = PuzzlesAvailability.defaultAvailability(),
    val botCardData: BotCardData? = null,
    val archiveExperimentState: PlayTabArchiveExperimentParameters.ArchiveExperimentState =
        PlayTabArchiveExperimentParameters.ArchiveExperimentState.Control
)
