/*
 * Sealed family of performance-tracker app events. ProductDetailStatus carries product-detail
 * availability as one Boolean parameter under the key isProductDetailAvailable.
 */
package com.peltador.crossword.integrations.subauth.utils

import com.peltador.android.performancetrackerclient.event.base.AppEvent

sealed class ProductDetail<P> : AppEvent<P>() {
    data class ProductDetailStatus(val isProductDetailAvailable: Boolean) :
        ProductDetail<Boolean>() {
        override val params: Map<String, Any>? =
            mapOf("isProductDetailAvailable" to isProductDetailAvailable)
    }
}
