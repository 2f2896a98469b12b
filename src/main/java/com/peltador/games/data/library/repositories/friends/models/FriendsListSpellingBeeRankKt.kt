/*
 * Parses rank text into a Spelling Bee rank, ignoring case.
 */
package com.peltador.games.data.library.repositories.friends.models

internal fun parseSpellingBeeRank(rawRank: String): FriendsListSpellingBeeRank {
    // Unmatched text throws IllegalStateException.
    return FriendsListSpellingBeeRank.entries.firstOrNull { it.rawValue.lowercase() == rawRank.lowercase() }
        ?: error("Unknown spelling bee rank: $rawRank")
}
