/*
 * Reports the outcome of looking up SKU details. Success holds details in a Set. Each Error offers
 * toPurchaseStatus, which gives the matching StoreFrontPurchaseStatus error so a failed lookup can
 * end a purchase.
 */
package com.peltador.android.subauth.purchase.models

sealed class StoreFrontSkuDetailsStatus {

    sealed class Error: StoreFrontSkuDetailsStatus() {
        object SKUNotFound : Error() {
            fun toPurchaseStatus() = StoreFrontPurchaseStatus.Error.SKUNotFound
        }
        data class ConnectionFailed(val errorMessage: String) : Error() {
            fun toPurchaseStatus() = StoreFrontPurchaseStatus.Error.ConnectionFailed(errorMessage)
        }
    }

    /**
     * Set membership relies on StoreFrontSkuDetail's equals and hashCode, so identical details
     * appear once.
     */
    data class Success(val skuDetails: Set<StoreFrontSkuDetail>) : StoreFrontSkuDetailsStatus()
}
