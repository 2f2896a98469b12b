/*
 * Checks how resolvePreviewStatus turns a pack, whether the user is working through it and how
 * many puzzles are done into the card's status. Every case uses the same ten-puzzle pack and
 * changes only its premium flag and the two arguments.
 */
package com.peltador.games.features.packs

import com.peltador.games.data.library.networking.models.pack.PackMeta
import com.peltador.games.features.packs.model.PackPreviewStatus
import com.peltador.games.features.packs.screens.allpacks.resolvePreviewStatus
import org.junit.Assert.assertEquals
import org.junit.Test

/** What a pack card says: free, its size, how many puzzles are left, or completed. */
class PackPreviewStatusTest {

    private fun pack(premium: Boolean) = PackMeta(
        forPurchase = true, productId = "pack", puzzleType = null, iconURL = null,
        freePuzzleDates = null, freePuzzleIds = null, name = "Pack", numPuzzles = 10, premium = premium,
    )

    @Test
    fun ownedPremiumPackCountsDownToCompleted() {
        // With ten puzzles and three done, 10 - 3 = 7 remain to complete. With all ten done the
        // status is Completed, not a count of zero.
        assertEquals(PackPreviewStatus.PuzzlesCountToComplete(7), resolvePreviewStatus(pack(true), true, 3))
        assertEquals(PackPreviewStatus.Completed, resolvePreviewStatus(pack(true), true, 10))
    }

    @Test
    fun unownedPremiumPackShowsItsSizeAndFreePackIsFree() {
        assertEquals(PackPreviewStatus.PuzzlesCount(10), resolvePreviewStatus(pack(true), false, 0))
        // A free pack reads Free even when it is in progress and every puzzle is done.
        assertEquals(PackPreviewStatus.Free, resolvePreviewStatus(pack(false), true, 10))
    }
}
