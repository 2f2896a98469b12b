/*
 * Five outcomes a dev override can force for a free-month redemption, from a successful redemption
 * to a server error; redeemResponseFromLabel maps settings labels onto them.
 */
package com.peltador.android.subauth.core.devsettings.models

sealed class OverriddenRedeemFreeMonthResponseType {
    object Redeemed : OverriddenRedeemFreeMonthResponseType()
    object HasActiveFreeMonth : OverriddenRedeemFreeMonthResponseType()
    object HasActiveEntitlements : OverriddenRedeemFreeMonthResponseType()
    object PreviouslyRedeemed : OverriddenRedeemFreeMonthResponseType()
    object ServerError : OverriddenRedeemFreeMonthResponseType()
}
