package com.peltador.games.common

/**
 * How a crossword is published: under its own date and type (NORMAL), or as an undated, promo or
 * bonus puzzle.
 */
enum class PublishType {
    NORMAL, UNDATED, PROMO, BONUS
}
