/*
 * Checks how bonus-game variants become keys and how feed names map to variants: a crossword
 * variant names its game and puzzle, a starter puzzle adds a marker, and an unknown pair of feed
 * names keeps both names.
 */
package com.peltador.games.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BonusVariantsTest {

    @Test
    fun variantKeyNamesGameAndPuzzleAndMarksStarters() {
        assertEquals("bonus-xwd-easy", bonusVariantKey(BonusVariants(BonusGameVariant.CrosswordVariant.EasyMode, false)))
        assertEquals("bonus-mini-mystery-starter", bonusVariantKey(BonusVariants(BonusGameVariant.CrosswordVariant.Mini, true)))
        // Without a variant there is no key, whatever the starter flag says.
        assertNull(bonusVariantKey(BonusVariants(null, true)))
    }

    @Test
    fun hybridVariantKeysUseTheGameKey() {
        assertEquals("bonus-wordle_in_one-standard", buildVariantKey(BonusGameVariant.WordleInOne, false))
        assertEquals("bonus-connections-3x3", buildVariantKey(BonusGameVariant.Connections, false))
        // A pair that `from` does not recognise still yields a key built from the two names
        // exactly as given.
        assertEquals("bonus-sudoku-sixy", buildVariantKey(BonusGameVariant.from("sudoku", "sixy"), false))
    }

    @Test
    fun feedNamesMapToVariantsAndUnknownKeepsTheNames() {
        assertEquals(BonusGameVariant.Crossword(BonusGameVariant.CrosswordVariant.Midi), BonusGameVariant.from("crossword", "midi"))
        assertEquals(BonusGameType.CROSSWORD_BONUS, BonusGameVariant.Crossword(BonusGameVariant.CrosswordVariant.Monthly).type)
        assertEquals(BonusGameVariant.Unknown("crossword", "weekly"), BonusGameVariant.from("crossword", "weekly"))
    }
}
