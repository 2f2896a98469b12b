/*
 * Turns raw rank strings into SpellingBeeRank values and gives each rank a short message for the
 * player.
 */
package com.peltador.crossword

import com.peltador.games.common.SpellingBeeRank

/**
 * Compares each entry's rawValue in declaration order, ignoring case, so "genius" and "GENIUS"
 * give the same rank; an unmatched string throws IllegalStateException instead of returning null.
 */
fun parseRank(rawRank: String): SpellingBeeRank =
    SpellingBeeRank.entries.firstOrNull {
        it.rawValue.lowercase() == rawRank.lowercase()
    }
        ?: throw IllegalStateException("Unknown spelling bee rank: $rawRank")

fun SpellingBeeRank.describeRank(): String {
    // Sends the rank back through parseRank using its own rawValue; the when has no else branch,
    // so it must list every entry.
    return when (parseRank(this.rawValue)) {
        SpellingBeeRank.UNPLAYED -> "Wrangle as many words as you can."
        SpellingBeeRank.BEGINNER -> "Your level: *Beginner*. Rise to the next rank."
        SpellingBeeRank.GOOD_START -> "You reached: *Good Start*. Keep going."
        SpellingBeeRank.MOVING_UP -> "You’re *Moving Up*. The next rank is near."
        SpellingBeeRank.GOOD -> "You made it to *Good*. Create more words."
        SpellingBeeRank.SOLID -> "You reached *Solid* rank. Keep rising."
        SpellingBeeRank.NICE -> "New rank: *Nice*. Spot your next word."
        SpellingBeeRank.GREAT -> "You’re officially *Great*. Two ranks to go."
        SpellingBeeRank.AMAZING -> "Your rank: *Amazing*. Almost at the top."
        SpellingBeeRank.GENIUS -> "You reached *Genius*! Bravo!"
        SpellingBeeRank.QUEEN_BEE -> "*Queen Bee*! You earned it."
    }
}
