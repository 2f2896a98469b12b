/*
 * Six crossword variant constants that carry no data beyond name and ordinal.
 */
package com.peltador.games.data.library.repositories.crossword.model.domain

/**
 * Crossword variants.
 */
enum class CrosswordVariant {
    DAILY,
    MINI,
    MIDI,
    BONUS,
    PROMO,
    UNDATED,
}
