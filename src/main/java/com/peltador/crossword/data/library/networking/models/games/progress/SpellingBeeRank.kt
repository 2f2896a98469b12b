/*
 * Ten rank constants; their declaration order fixes each one's ordinal and its compareTo order.
 */
package com.peltador.crossword.data.library.networking.models.games.progress

enum class SpellingBeeRank {

    BEGINNER,

    GOOD_START,

    MOVING_UP,

    GOOD,

    SOLID,

    NICE,

    GREAT,

    AMAZING,

    GENIUS,

    QUEEN_BEE
}
