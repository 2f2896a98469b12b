/*
 * Holds a fixed product-details status for dev overrides. ProductNotFound, the only case, offers a
 * shared instance whose getStatus returns the ProductNotFound error object.
 */
package com.peltador.android.subauth.core.devsettings.models

import com.peltador.android.subauth.core.purchase.models.productdetails.StoreFrontProductDetailsStatus

sealed class OverriddenProductDetailsStatus(
    error: String,
    private val status: StoreFrontProductDetailsStatus.Error.ProductNotFound
) {
    /**
     * Returns the stored error under its broader StoreFrontProductDetailsStatus type, so callers
     * can treat it like any real lookup result.
     */
    fun getStatus(): StoreFrontProductDetailsStatus = status

    class ProductNotFound(error: String, status: StoreFrontProductDetailsStatus.Error.ProductNotFound) : OverriddenProductDetailsStatus(error, status) {
        companion object {
            val instance = ProductNotFound(
                "Product Not found",
                StoreFrontProductDetailsStatus.Error.ProductNotFound
            )
        }
    }
}
