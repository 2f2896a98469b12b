package com.peltador.games.features.collection

import com.peltador.games.common.Game
import com.peltador.games.integrations.et2.compose.SponsoredCollectionEventGameType
import kotlin.time.Duration.Companion.seconds

private const val initialIndex = 0
private val timeout = 10.seconds

/**
 * Games outside these six have no sponsored event type and map to null, so callers must handle the
 * absent case.
 */
private fun Game.toSponsoredGameType(): SponsoredCollectionEventGameType? {
    return when (this) {
        Game.GamePage -> SponsoredCollectionEventGameType.GamePage
        Game.MiniPage -> SponsoredCollectionEventGameType.MiniPage
        Game.MidiPage -> SponsoredCollectionEventGameType.MidiPage
        Game.Connections -> SponsoredCollectionEventGameType.Connections
        Game.Strands -> SponsoredCollectionEventGameType.Strands
        Game.Wordle -> SponsoredCollectionEventGameType.Wordle
        else -> null
    }
}
