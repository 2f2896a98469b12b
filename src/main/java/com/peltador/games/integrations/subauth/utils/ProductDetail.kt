/*
 * Defines the app event that reports whether the store's product-detail API is available, sent as
 * one boolean param.
 */
package com.peltador.games.integrations.subauth.utils

import com.peltador.android.performancetrackerclient.event.base.AppEvent

sealed class ProductDetail : AppEvent() {
    data class ProductDetailStatus(private val isProductDetailAvailable: Boolean) : ProductDetail() {
        /**
         * The value under this key is the flag passed to the constructor.
         */
        override val params: Map<String, Any?> = mapOf(
            "isProductDetailAvailable" to isProductDetailAvailable
        )
    }
}
