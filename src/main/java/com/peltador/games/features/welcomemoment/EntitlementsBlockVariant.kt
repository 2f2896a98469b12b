package com.peltador.games.features.welcomemoment

/**
 * Which entitlements block the welcome moment shows: the standard one, none, or one of the bonus
 * puzzle variants.
 */
enum class EntitlementsBlockVariant {
    Standard,
    None,
    BonusCompletedSubscriber,
    BonusCompletedRegistered,
    BonusStarterUnsubscribed
}
