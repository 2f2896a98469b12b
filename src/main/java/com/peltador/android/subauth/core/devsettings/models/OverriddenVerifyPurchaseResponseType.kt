/*
 * Four verify-purchase outcomes a dev override can force: plain success, success with all-access
 * entitlements, invalid receipt, or server error.
 */
package com.peltador.android.subauth.core.devsettings.models

sealed class OverriddenVerifyPurchaseResponseType {
    object Success : OverriddenVerifyPurchaseResponseType()
    object SuccessAllAccessEntitlements : OverriddenVerifyPurchaseResponseType()
    object InvalidReceiptError : OverriddenVerifyPurchaseResponseType()
    object ServerError : OverriddenVerifyPurchaseResponseType()
}
