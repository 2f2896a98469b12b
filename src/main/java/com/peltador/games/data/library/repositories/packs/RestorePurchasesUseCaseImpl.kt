/*
 * Wraps an injected suspend check so that a false result becomes a thrown
 * RestorePurchasesException.
 */
package com.peltador.games.data.library.repositories.packs

class RestorePurchasesUseCaseImpl(
  private val reclaimPurchases: suspend () -> Boolean,
) : RestorePurchasesUseCase {
  override suspend fun restorePurchase() {
    // Exceptions thrown by reclaimPurchases itself pass through uncaught.
    if (!reclaimPurchases()) {
      throw RestorePurchasesException("Purchase restoration failed")
    }
  }

  class RestorePurchasesException(message: String) : RuntimeException(message)
}
