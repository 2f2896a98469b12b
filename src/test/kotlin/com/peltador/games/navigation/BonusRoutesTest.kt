/*
 * Tests BonusRoutes. It parses "games/bonus/<game>/<variant>/<slug>" paths into BonusRoute values
 * and builds the path back with toPath. Crossword routes need a numeric slug, and an unknown
 * variant becomes Standard. Other games keep their variant and slug as text.
 */
package com.peltador.games.navigation

import com.peltador.games.common.BonusGameVariant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BonusRoutesTest {

    @Test
    fun crosswordBonusLinkParsesAndBuildsBackTheSamePath() {
        // A full URL is accepted. toPath gives back only the path, without the host or the
        // ?src=push query. "easy-mode" maps to EasyMode and "24280" to the number 24280.
        val route = BonusRoutes.parseBonusRoute("https://www.puzzles.example/games/bonus/crossword/easy-mode/24280?src=push")

        assertEquals(BonusRoute.Crossword(BonusGameVariant.CrosswordVariant.EasyMode, 24280), route)
        assertEquals("games/bonus/crossword/easy-mode/24280", BonusRoutes.toPath(route!!))
    }

    @Test
    fun hybridBonusLinkKeepsGameVariantAndSlug() {
        // A bare path with no scheme or host parses as well.
        val route = BonusRoutes.parseBonusRoute("games/bonus/connections/3x3/2026-08-26")

        assertEquals(BonusRoute.Hybrid(BonusGameVariant.Connections, "3x3", "2026-08-26"), route)
        assertEquals("games/bonus/connections/3x3/2026-08-26", BonusRoutes.toPath(route!!))
    }

    @Test
    fun unknownCrosswordVariantFallsBackToStandard() {
        // "weekly" is not a known variant, so it maps to Standard and keeps its id 7.
        assertEquals(
            BonusRoute.Crossword(BonusGameVariant.CrosswordVariant.Standard, 7),
            BonusRoutes.parseBonusRoute("games/bonus/crossword/weekly/7")
        )
    }

    @Test
    fun nonNumericCrosswordSlugOrWrongShapeIsNoRoute() {
        // Gives null for "easy-mode-165", which is not a number, and for the same shape with a
        // trailing slash.
        assertNull(BonusRoutes.parseBonusRoute("games/bonus/crossword/mini/easy-mode-165"))
        assertNull(BonusRoutes.parseBonusRoute("games/bonus/crossword/mini/12/"))
        assertTrue(BonusRoutes.isBonusRoute("nytxwd://games/bonus/strands/standard/x"))
        assertFalse(BonusRoutes.isBonusRoute("games/wordle"))
    }
}
