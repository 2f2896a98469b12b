/*
 * Holds one SKU query: its SKU string, its role and its outcome.
 */
package com.peltador.android.growthui.postauth.debug

data class SkuQueryAttempt(val sku: String, val role: SkuRole, val result: SkuQueryResult)
