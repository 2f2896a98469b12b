package com.peltador.android.subauth.core.database.userdata.subscription

/**
 * An entitlement a subscription grants, by its short code: Games is "XWD". A code this library
 * does not name is kept as Other, so it still round-trips through storage.
 */
sealed class UserSubscriptionEntitlement(val rawValue: String) {
    object Games : UserSubscriptionEntitlement("XWD")
    class Other(rawValue: String) : UserSubscriptionEntitlement(rawValue) {
        override fun equals(other: Any?) = other is Other && other.rawValue == rawValue
        override fun hashCode() = rawValue.hashCode()
    }
}

fun String.toUserSubscriptionEntitlement(): UserSubscriptionEntitlement =
    if (this == UserSubscriptionEntitlement.Games.rawValue) UserSubscriptionEntitlement.Games
    else UserSubscriptionEntitlement.Other(this)
