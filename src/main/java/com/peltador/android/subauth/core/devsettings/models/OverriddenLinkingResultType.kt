/*
 * Selects which prebuilt linking outcome to use; each object shares its name with an
 * OverriddenLinkingResult subclass that holds the actual status.
 */
package com.peltador.android.subauth.core.devsettings.models

sealed class OverriddenLinkingResultType {
    object Success : OverriddenLinkingResultType()
    object AlreadyPurchased : OverriddenLinkingResultType()
    object UnknownResult : OverriddenLinkingResultType()
    object BlockedByExiting : OverriddenLinkingResultType()
    object ServerResult : OverriddenLinkingResultType()
    object ReauthRequired : OverriddenLinkingResultType()
    object InvalidReceipt : OverriddenLinkingResultType()
    object PlayStoreDown : OverriddenLinkingResultType()
}
