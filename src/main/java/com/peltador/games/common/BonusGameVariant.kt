package com.peltador.games.common

/**
 * The game of a bonus puzzle, read from the game and variant names of the bonus feed and of
 * "games/bonus/<game>/<variant>/<slug>" paths (e.g. "crossword"/"easy-mode", "connections"/"3x3").
 */
sealed interface BonusGameVariant {

    /** The name of the game in bonus paths and feeds. */
    fun gameKey(): String

    data class Crossword(val crosswordVariant: CrosswordVariant) : BonusGameVariant {
        val type: BonusGameType
            get() = when (crosswordVariant) {
                CrosswordVariant.Standard -> BonusGameType.CROSSWORD_DAILY
                CrosswordVariant.Mini -> BonusGameType.CROSSWORD_MINI
                CrosswordVariant.Midi -> BonusGameType.CROSSWORD_MIDI
                CrosswordVariant.EasyMode,
                CrosswordVariant.Monthly -> BonusGameType.CROSSWORD_BONUS
            }

        override fun gameKey(): String = CROSSWORD
    }

    data object WordleInOne : BonusGameVariant {
        override fun gameKey(): String = WORDLE_IN_ONE
    }

    data object Connections : BonusGameVariant {
        override fun gameKey(): String = CONNECTIONS
    }

    data class Strands(val strandsVariant: StrandsVariant) : BonusGameVariant {
        override fun gameKey(): String = STRANDS
    }

    /** A game or variant this version does not know; it keeps the names it was read from. */
    data class Unknown(val game: String, val variantName: String) : BonusGameVariant {
        override fun gameKey(): String = game
    }

    /**
     * The variant of a bonus crossword; [value] is its name in paths, feeds and extras, and
     * [crosswordType] the grid it is played on.
     */
    enum class CrosswordVariant(val value: String, val crosswordType: CrosswordType) {
        Standard("standard", CrosswordType.DAILY),
        Mini("mini", CrosswordType.MINI),
        Midi("midi", CrosswordType.MIDI),
        EasyMode("easy-mode", CrosswordType.DAILY),
        Monthly("monthly", CrosswordType.DAILY);

        companion object {
            fun fromValue(value: String): CrosswordVariant? = entries.firstOrNull { it.value == value }
        }
    }

    enum class StrandsVariant(val value: String) {
        Standard("standard");

        fun strandsKey(): String = value
    }

    companion object {
        private const val CROSSWORD = "crossword"
        private const val WORDLE_IN_ONE = "wordle-in-one"
        private const val CONNECTIONS = "connections"
        private const val STRANDS = "strands"

        fun from(game: String, variant: String): BonusGameVariant {
            val known = when (game) {
                CROSSWORD -> CrosswordVariant.fromValue(variant)?.let { Crossword(it) }
                WORDLE_IN_ONE -> WordleInOne
                CONNECTIONS -> Connections
                STRANDS -> StrandsVariant.entries.firstOrNull { it.value == variant }?.let { Strands(it) }
                else -> null
            }
            return known ?: Unknown(game, variant)
        }
    }
}
