/*
 * Turns a dev-settings label into a free-month redemption override, and keeps a compile-time check
 * that every override type is handled.
 */
package com.peltador.android.subauth.core.devsettings.models

/**
 * Labels must match exactly, case included; unmatched text returns null rather than throwing.
 */
internal fun redeemResponseFromLabel(label: String): OverriddenRedeemFreeMonthResponseType? {
    return when (label) {
        "Redeemed" ->
            OverriddenRedeemFreeMonthResponseType.Redeemed
        "Has Active Free Month" ->
            OverriddenRedeemFreeMonthResponseType.HasActiveFreeMonth
        "Has Active Entitlements" ->
            OverriddenRedeemFreeMonthResponseType.HasActiveEntitlements
        "Previously Redeemed" ->
            OverriddenRedeemFreeMonthResponseType.PreviouslyRedeemed
        "Server Error" ->
            OverriddenRedeemFreeMonthResponseType.ServerError
        else -> null
    }
}

/**
 * Does nothing at run time. Because the when has one branch per object of the sealed type, adding
 * an object makes the compiler report a non-exhaustive when, a prompt to update the label mapping
 * as well.
 */
internal fun checkKnown(type: OverriddenRedeemFreeMonthResponseType) {
    when (type) {
        OverriddenRedeemFreeMonthResponseType.Redeemed -> Unit
        OverriddenRedeemFreeMonthResponseType.HasActiveFreeMonth -> Unit
        OverriddenRedeemFreeMonthResponseType.HasActiveEntitlements -> Unit
        OverriddenRedeemFreeMonthResponseType.PreviouslyRedeemed -> Unit
        OverriddenRedeemFreeMonthResponseType.ServerError -> Unit
    }
}
