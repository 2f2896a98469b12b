/*
 * Suspending SKU source; Email treats a null result as not subscribed.
 */
package com.peltador.games.core.util.email

interface SkuProvider {
    suspend fun getSkus(): String?
}
