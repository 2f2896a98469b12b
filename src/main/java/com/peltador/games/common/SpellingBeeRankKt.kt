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
