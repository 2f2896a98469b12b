/*
 * Represents how a store-front purchase ended. Success carries the store's response and may also
 * carry a link status, which defaults to null. Error splits into singleton cases for fixed
 * failures and data classes where a message comes along. Because it is sealed, a when over it can
 * cover every case.
 */
package com.peltador.android.subauth.purchase.models

import com.peltador.android.subauth.core.purchase.models.LinkNYTAccountToPurchaseStatus
import com.peltador.android.subauth.core.purchase.models.StoreFrontPurchaseResponse

sealed class StoreFrontPurchaseStatus {
    data class Success(val response: StoreFrontPurchaseResponse, val linkNYTAccountToPurchaseStatus: LinkNYTAccountToPurchaseStatus? = null) : StoreFrontPurchaseStatus()

    sealed class Error : StoreFrontPurchaseStatus() {
        object UserCancelled : Error()
        object NoPurchaseResponseFromStore : Error()
        object SKUNotFound : Error()
        object ProductNotFound : Error()
        object ItemAlreadyOwned : Error()
        data class VerifyPurchaseReceiptFailed(val errorMessage: String?): Error()
        /**
         * Unlike the other message-carrying errors, this message is non-null;
         * StoreFrontSkuDetailsStatus.Error.ConnectionFailed.toPurchaseStatus builds it from its
         * own non-null message.
         */
        data class ConnectionFailed(val errorMessage: String) : Error()
        data class Unknown(val errorMessage: String?) : Error()
    }
}
