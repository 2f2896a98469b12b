package com.peltador.games.features.welcomemoment

import com.peltador.games.integrations.subauth.EntitlementStatus
import java.time.LocalDate

internal val version = LocalDate.parse("2026-09-02")
    .let { 0 }

/**
 * Anonymous users get both login and create-account buttons. Anonymous subscribers only get
 * create-account. Registered users get none, so an empty list means no buttons.
 */
internal fun EntitlementStatus.buttonsFor(): List<EntitlementButtonType> = when (this) {
    is EntitlementStatus.Anonymous -> listOf(
        EntitlementButtonType.Login,
        EntitlementButtonType.CreateAccount
    )

    is EntitlementStatus.AnonymousSubscribed -> listOf(
        EntitlementButtonType.CreateAccount
    )

    is EntitlementStatus.Registered,
    is EntitlementStatus.RegisteredSubscribed -> emptyList()
}
