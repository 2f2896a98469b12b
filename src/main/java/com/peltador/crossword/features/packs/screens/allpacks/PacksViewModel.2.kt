package com.peltador.crossword.features.packs.screens.allpacks

import com.peltador.crossword.data.library.networking.models.pack.PackMeta
import com.peltador.crossword.data.library.repositories.packs.UserPack
import com.peltador.games.features.packs.model.PackPreviewStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Emits again whenever either the filter or the pack list changes, using the latest value of each.
 */
fun filterAvailablePacks(
    filter: Flow<Filter>,
    availablePacks: Flow<List<PackMeta>>,
): Flow<List<PackMeta>> {
    return filterPackMeta(filter, availablePacks)
}

fun filterOwnedPacks(
    filter: Flow<Filter>,
    availablePacks: Flow<List<UserPack>>
): Flow<List<UserPack>> {
    return filterUserPacks(filter, availablePacks)
}

private fun filterPackMeta(
    filter: Flow<Filter>,
    availablePacks: Flow<List<PackMeta>>,
) = combine(
    availablePacks,
    filter
) { availablePacksNonNull, availableFilter ->
    availablePacksNonNull.filter {
        availableFilter.invoke(it)
    }
}

/**
 * User packs are filtered by the pack metadata they wrap, so the same Filter works for both lists.
 */
private fun filterUserPacks(
    filter: Flow<Filter>,
    availablePacks: Flow<List<UserPack>>,
): Flow<List<UserPack>> {
    return combine(
        availablePacks,
        filter,
    ) { availablePacksNonNull, availableFilter ->
        availablePacksNonNull.filter {
            availableFilter.invoke(it.pack)
        }
    }
}

/**
 * Free packs never show a count. Unpurchased or unstarted premium packs show the total; otherwise
 * the remaining count, e.g. 10 puzzles with 3 solved shows 7 left.
 */
fun PackMeta.toPreviewStatus(isPurchased: Boolean, puzzlesCompleted: Int): PackPreviewStatus {
    return when {
        !premium -> PackPreviewStatus.Free
        !isPurchased -> PackPreviewStatus.PuzzlesCount(numPuzzles)
        puzzlesCompleted == 0 -> PackPreviewStatus.PuzzlesCount(numPuzzles)
        // Any count other than numPuzzles, even one above it, lands here, so the value can be
        // negative.
        puzzlesCompleted != numPuzzles -> {
            val numberLeft = numPuzzles - puzzlesCompleted

            PackPreviewStatus.PuzzlesCountToComplete(numberLeft)
        }
        else -> PackPreviewStatus.Completed
    }
}
