package com.peltador.games.features.packs.model

import com.peltador.games.data.library.networking.models.pack.PackPuzzleType

/**
 * One filter can match several puzzle types, so MiniAndMidi selects previews whose type is either
 * Mini or Midi. Daily, Midi and Mini are the crossword family sheet's pages.
 */
enum class PacksFilterType(val filterValues: List<PackPuzzleType>) {
    MiniAndMidi(listOf(PackPuzzleType.Mini, PackPuzzleType.Midi)),
    Daily(listOf(PackPuzzleType.Daily)),
    Midi(listOf(PackPuzzleType.Midi)),
    Mini(listOf(PackPuzzleType.Mini));

    /** Whether a pack belongs under this filter; a pack of no known type belongs under none. */
    fun matches(puzzleType: PackPuzzleType?): Boolean = puzzleType in filterValues
}
