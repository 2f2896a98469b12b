/*
 * Product list reply; results is nullable, so readers must handle its absence.
 */
package com.peltador.crossword.rest.models

import androidx.annotation.Keep

@Keep
data class ProductListResponse(val status: String, val results: ProductListResults?)
