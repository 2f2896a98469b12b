/*
 * Top-level product list response: a status that defaults to null and results that may be null.
 */
package com.peltador.games.data.library.networking.models.product

data class ProductListResponse(
    val status: String? = null,
    val results: ProductListResults?
)
