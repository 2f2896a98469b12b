package com.peltador.games.features.packs.screens.allpacks

import com.peltador.games.data.library.networking.models.pack.PackMeta
import com.peltador.games.data.library.repositories.packs.UserPack
import com.peltador.games.features.packs.model.PackPreviewStatus

/**
 * Free packs are always shown as free; premium packs show either their puzzle count,
 * the number of puzzles left, or that they are completed.
 */
fun resolvePreviewStatus(
    meta: PackMeta,
    inProgress: Boolean,
    completedCount: Int,
): PackPreviewStatus {
    // Free packs report Free whatever their progress, so completedCount is ignored for them.
    return if (!meta.premium) PackPreviewStatus.Free
    else if (!inProgress) PackPreviewStatus.PuzzlesCount(meta.numPuzzles)
    else when (completedCount) {
        // A started pack with nothing completed reads like an unstarted one, showing the full
        // count.
        0 -> PackPreviewStatus.PuzzlesCount(meta.numPuzzles)
        // Equal counts mean Completed; with 10 puzzles and 3 done, the else branch shows 7 left.
        meta.numPuzzles -> PackPreviewStatus.Completed
        else -> PackPreviewStatus.PuzzlesCountToComplete(meta.numPuzzles - completedCount)
    }
}

// Keeps the user packs whose pack metadata matches the predicate.
private val filterUserPacks: suspend (List<UserPack>, (PackMeta) -> Boolean) -> List<UserPack> =
    { userPacks, onPack -> userPacks.filter { userPack -> onPack(userPack.pack) } }

// Keeps the pack metadata entries that match the predicate.
private val filterPackMeta: suspend (List<PackMeta>, (PackMeta) -> Boolean) -> List<PackMeta> =
    { packs, onPack -> packs.filter { pack -> onPack(pack) } }
