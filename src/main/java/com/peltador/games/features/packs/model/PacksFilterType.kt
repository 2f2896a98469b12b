package com.peltador.games.features.packs.model

import com.peltador.games.data.library.networking.models.pack.PackPuzzleType

/**
 * One filter can match several puzzle types, so MiniAndMidi selects previews whose type is either
 * Mini or Midi.
 */
enum class PacksFilterType(val filterValues: List<PackPuzzleType>) {
    MiniAndMidi(listOf(PackPuzzleType.Mini, PackPuzzleType.Midi)),
    Daily(listOf(PackPuzzleType.Daily))
}
