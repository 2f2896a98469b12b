/*
 * Models the result of linking an account to a saved purchase, with each case tagged by an integer
 * code that the companion maps back to a case.
 */
package com.peltador.android.subauth.core.purchase.models

sealed class LinkNYTAccountToPurchaseStatus constructor(val code: Int) {
    object LinkToNYTSuccess : LinkNYTAccountToPurchaseStatus(0)
    object NoCurrentUser : LinkNYTAccountToPurchaseStatus(1)
    object NoSavedPurchase : LinkNYTAccountToPurchaseStatus(2)
    data class LinkToNYTFailed(val errorMessage: String?, val errorCode: Int?) :
        LinkNYTAccountToPurchaseStatus(3)

    object LinkToNYTDisabled : LinkNYTAccountToPurchaseStatus(4)
    data class NetworkConnectivityIssue(val errorMessage: String?) :
        LinkNYTAccountToPurchaseStatus(5)

    companion object {

        /**
         * Code -1 yields null, so the result is nullable; 3 and any unlisted code, such as 7,
         * become LinkToNYTFailed carrying the given error details.
         */
        fun create(
            code: Int,
            errorCode: Int? = null,
            errorMessage: String? = null
        ) = when (code) {
            -1 -> null
            0 -> LinkToNYTSuccess
            1 -> NoCurrentUser
            2 -> NoSavedPurchase
            4 -> LinkToNYTDisabled
            5 -> NetworkConnectivityIssue(errorMessage = errorMessage)
            else -> LinkToNYTFailed(errorCode = errorCode, errorMessage = errorMessage)
        }

        /**
         * Passes no error details, so a failure code rebuilds LinkToNYTFailed with both fields
         * null.
         */
        fun fromCode(code: Int) = create(code = code, errorCode = null, errorMessage = null)
    }
}
