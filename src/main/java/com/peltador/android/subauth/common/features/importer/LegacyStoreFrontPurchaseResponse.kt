/*
 * Moshi-serializable legacy storefront purchase: a product SKU and its receipt.
 */
package com.peltador.android.subauth.common.features.importer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegacyStoreFrontPurchaseResponse(val sku: String, val receipt: String)
