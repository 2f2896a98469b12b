package com.peltador.crossword.data.library.repositories.packs

/**
 * Restoring purchases reports failure only by throwing, never by a return value.
 */
interface RestorePurchasesUseCase {
    /**
     * Restores the user's purchases.
     *
     * @throws RestorePurchasesUseCaseImpl.RestorePurchasesException if restoration failed
     */
    suspend fun restorePurchase()
}
