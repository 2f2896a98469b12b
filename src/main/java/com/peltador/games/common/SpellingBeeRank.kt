package com.peltador.games.common

/** Represents a ranking of the user's progress in the spelling bee. */
enum class SpellingBeeRank(val rawValue: String, val level: Int) {
    /**
     * Level rises by one per rank from 0 to 10 in declaration order.
     */
    UNPLAYED("", 0),
    BEGINNER("Beginner", 1),
    GOOD_START("Good Start", 2),
    MOVING_UP("Moving Up", 3),
    GOOD("Good", 4),
    SOLID("Solid", 5),
    NICE("Nice", 6),
    GREAT("Great", 7),
    AMAZING("Amazing", 8),
    GENIUS("Genius", 9),
    QUEEN_BEE("Queen Bee", 10),
}
