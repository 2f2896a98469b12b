/*
 * Translates home-screen game and interaction-region enums into analytics event types by ordinal
 * position. Reordering or inserting constants in either enum silently changes the mapping. Any
 * ordinal past the listed ones throws NoWhenBranchMatchedException.
 */
package com.peltador.games.features.home

import com.peltador.games.common.Game
import com.peltador.games.features.home.models.interaction.HomeInteractionRegion
import com.peltador.games.integrations.et2.compose.EventGameType
import com.peltador.games.integrations.et2.compose.InteractionRegion

// Maps by the declaration order of the Game constants.
fun Game.toEventGameType(): EventGameType =
    when (ordinal) {
        0 -> EventGameType.GamePage
        1 -> EventGameType.SpellingBee
        2 -> EventGameType.MiniPage
        3 -> EventGameType.MidiPage
        4 -> EventGameType.Wordle
        5 -> EventGameType.Sudoku
        6 -> EventGameType.LetterBoxed
        7 -> EventGameType.Tiles
        8 -> EventGameType.Connections
        9 -> EventGameType.Strands
        10 -> EventGameType.Pips
        else -> throw NoWhenBranchMatchedException()
    }

// Maps by the declaration order of the HomeInteractionRegion constants.
fun HomeInteractionRegion.toInteractionRegion(): InteractionRegion =
    when (ordinal) {
        // Three different regions all report as Carousel, so analytics cannot tell them apart.
        0, 2, 3 -> InteractionRegion.Carousel
        1 -> InteractionRegion.Button
        else -> throw NoWhenBranchMatchedException()
    }
