package com.peltador.android.subauth.core.purchase.models.productdetails

/** The store's answer to a product details query. */
sealed class StoreFrontProductDetailsStatus {
    /** The details of the products the store knows, in the store's order. */
    data class Success(val products: List<StoreFrontProductDetails>) : StoreFrontProductDetailsStatus()

    sealed class Error : StoreFrontProductDetailsStatus() {
        data class ConnectionFailed(val errorMessage: String) : Error()

        /** The store knows none of the products asked for. */
        data object ProductNotFound : Error()
    }
}
