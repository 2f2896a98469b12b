/*
 * Three fixed get-purchases outcomes a dev override can force; toPurchasesStatus turns each into a
 * real store-front status.
 */
package com.peltador.android.subauth.core.devsettings.models

sealed class OverriddenGetPurchasesResponseType {
    object AllAccessSubscription : OverriddenGetPurchasesResponseType()
    object NoPurchases : OverriddenGetPurchasesResponseType()
    object ConnectionError : OverriddenGetPurchasesResponseType()
}
