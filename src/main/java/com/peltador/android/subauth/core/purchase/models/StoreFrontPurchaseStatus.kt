/*
 * Describes the end of a store purchase flow: a success holding the flattened response and an
 * optional link result, or one of several error cases.
 */
package com.peltador.android.subauth.core.purchase.models

sealed class StoreFrontPurchaseStatus {
    data class Success(
        val response: StoreFrontPurchaseResponse,
        val linkNYTAccountToPurchaseStatus: LinkNYTAccountToPurchaseStatus?
    ) : StoreFrontPurchaseStatus() {
        /**
         * For callers with no link result; the link status is then null.
         */
        constructor(response: StoreFrontPurchaseResponse) : this(response, null)
    }

    sealed class Error : StoreFrontPurchaseStatus() {
        data class ConnectionFailed(val errorMessage: String) : Error()
        data class Unknown(val errorMessage: String?) : Error()
        data class VerifyPurchaseReceiptFailed(val errorMessage: String?) : Error()
        object NoPurchaseResponseFromStore : Error()
        object ItemAlreadyOwned : Error()
        object ProductNotFound : Error()
        object UserCancelled : Error()
    }
}
