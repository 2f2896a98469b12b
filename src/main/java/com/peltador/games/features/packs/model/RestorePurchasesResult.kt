/*
 * Four states of a purchase restore: only Failure holds data, its Throwable, while Success,
 * Loading and Unit carry none.
 */
package com.peltador.games.features.packs.model

sealed class RestorePurchasesResult {
    object Success : RestorePurchasesResult()
    data class Failure(val throwable: Throwable) : RestorePurchasesResult()
    object Loading : RestorePurchasesResult()
    object Unit : RestorePurchasesResult()
}
