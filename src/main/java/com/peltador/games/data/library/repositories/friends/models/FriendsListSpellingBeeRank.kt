/*
 * Defines the ten Spelling Bee rank titles, each pairing its display text with an order number.
 */
package com.peltador.games.data.library.repositories.friends.models

enum class FriendsListSpellingBeeRank(
    val rawValue: String,
    val order: Int
) {
    BEGINNER("Beginner", 1),
    GOOD_START("Good Start", 2),
    MOVING_UP("Moving Up", 3),
    GOOD("Good", 4),
    SOLID("Solid", 5),
    NICE("Nice", 6),
    GREAT("Great", 7),
    AMAZING("Amazing", 8),
    GENIUS("Genius", 9),
    /**
     * Highest rank, order 10.
     */
    QUEEN_BEE("Queen Bee", 10)
}
