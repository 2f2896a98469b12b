package com.peltador.games.features.home.models.archivetooltip

import androidx.compose.ui.geometry.Rect
import com.peltador.games.common.Game
import com.peltador.games.features.home.models.GameSectionButton
import com.peltador.games.integrations.statsig.parameters.PlayTabArchiveExperimentParameters.ArchiveExperimentState

// Frames of the archive-entry tiles (keys prefixed `entry:`), sorted left to right.
fun archiveEntryFrames(zones: Map<String, Rect>): List<Rect> =
    zones.filterKeys { it.startsWith("entry:") }.values.sortedBy { it.left }

/** Union bounds of the archive-entry row. */
fun unionBounds(zones: Map<String, Rect>): Rect? {
    // Tiles come sorted by left edge, but the union still takes min and max over every edge.
    val entries = archiveEntryFrames(zones)
    // With no `entry:` zones there is no row to bound, so callers get null rather than an empty
    // rect.
    if (entries.isEmpty()) return null
    return Rect(
        left = entries.minOf { it.left },
        top = entries.minOf { it.top },
        right = entries.maxOf { it.right },
        bottom = entries.maxOf { it.bottom },
    )
}

/** Frame of the row's first archive-entry tile, or null. */
fun firstArchiveEntryFrame(zones: Map<String, Rect>): Rect? =
    archiveEntryFrames(zones).firstOrNull()

/**
 * Buttons a game row shows for a given archive-experiment bucket. The archive
 * button is only added when enabled and the bucket is neither Variant3 nor Variant4.
 */
fun archiveButtons(
    game: Game,
    state: ArchiveExperimentState,
    archiveEnabled: Boolean,
): List<GameSectionButton> {
    // Control shows no buttons at all, not even the game's secondary button.
    if (state == ArchiveExperimentState.Control) return emptyList()
    val archive = if (
        archiveEnabled &&
        state != ArchiveExperimentState.Variant3 &&
        state != ArchiveExperimentState.Variant4
    ) {
        // Archive comes first so it precedes the secondary button in the returned list.
        GameSectionButton.ARCHIVE
    } else {
        null
    }
    return listOfNotNull(archive, game.secondaryButton())
}

/** The non-archive button shown by a game row, selected by the game's position in [Game]. */
private fun Game.secondaryButton(): GameSectionButton? = when (ordinal) {
    // Depends on enum declaration order; reordering [Game] changes which rows show PACKS or
    // CREATE_PUZZLE.
    0, 2, 3 -> GameSectionButton.PACKS
    4 -> GameSectionButton.CREATE_PUZZLE
    else -> null
}
