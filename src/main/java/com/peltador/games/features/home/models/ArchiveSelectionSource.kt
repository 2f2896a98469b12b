/*
 * Two archive entry points: past-puzzle selection and pack archive.
 */
package com.peltador.games.features.home.models

enum class ArchiveSelectionSource {
    PAST_PUZZLE_SOURCE,
    PACK_ARCHIVE_SOURCE
}
