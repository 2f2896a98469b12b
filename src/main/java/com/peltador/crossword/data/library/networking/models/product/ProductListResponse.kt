/*
 * Wraps a product list reply: a status string plus optional results.
 */
package com.peltador.crossword.data.library.networking.models.product

import androidx.annotation.Keep

@Keep
data class ProductListResponse(
    val status: String,
    val results: ProductListResults?
)
