/*
 * Restores purchases by taking the first Boolean from a freshly built flow, and throws
 * RestorePurchasesException when that value is false.
 */
package com.peltador.crossword.data.library.repositories.packs

import com.peltador.games.data.library.repositories.packs.RestorePurchasesUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class RestorePurchasesUseCaseImpl(
    private val reclaimPurchasesFlow: () -> Flow<Boolean>
) : RestorePurchasesUseCase {
    override suspend fun restorePurchase() {
        // first() suspends until one value is emitted and ignores any later ones; an empty flow
        // throws NoSuchElementException instead.
        val wasRestored = reclaimPurchasesFlow().first()
        if (!wasRestored) throw RestorePurchasesException("Purchase restoration failed")
    }

    class RestorePurchasesException(message: String) : RuntimeException(message)
}
