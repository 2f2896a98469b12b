/*
 * Contract for one suspending action that restores the user's purchases.
 */
package com.peltador.games.data.library.repositories.packs

interface RestorePurchasesUseCase {
  suspend fun restorePurchase()
}
