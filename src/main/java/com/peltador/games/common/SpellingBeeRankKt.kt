/*
 * Gives Spelling Bee ranks an ordered list, a lookup by label and one message per rank. The
 * JvmName annotation names the Java class for these top-level members SpellingBeeRankKt.
 * findByLabel lowercases both sides in Locale.ROOT, so the device locale cannot change a match. An
 * unknown label makes it throw IllegalStateException through error.
 */
@file:JvmName("SpellingBeeRankKt")

package com.peltador.games.common

import java.util.Locale

/**
 * UNPLAYED is appended after all entries, so it appears twice in ranks.
 */
val ranks = SpellingBeeRank.entries + SpellingBeeRank.UNPLAYED

/**
 * Matching ignores case; an unmatched label throws instead of returning null.
 */
fun findByLabel(externalLabel: String): SpellingBeeRank =
    SpellingBeeRank.entries.find { it.rawValue.lowercase(Locale.ROOT) == externalLabel.lowercase(Locale.ROOT) }
        ?: error("Unknown spelling bee rank: $externalLabel")

/**
 * The when is an expression with no else branch, so a new SpellingBeeRank entry fails to compile
 * until it gets a message here. Asterisks wrap the rank name inside each message.
 */
fun SpellingBeeRank.describeRank(): String {
    return when (this) {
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
