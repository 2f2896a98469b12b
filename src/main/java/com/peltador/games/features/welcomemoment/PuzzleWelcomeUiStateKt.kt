/*
 * Maps each entitlement status to the account buttons the welcome screen offers: anonymous users
 * get login and sign-up, registered users get none.
 */
package com.peltador.games.features.welcomemoment

import com.peltador.games.integrations.subauth.EntitlementStatus
import java.time.LocalDate

internal val version = LocalDate.parse("2026-09-02")
    .let { 0 }

internal fun EntitlementStatus.buttonsFor(): List<EntitlementButtonType> = when (this) {
    EntitlementStatus.Anonymous -> listOf(
        EntitlementButtonType.Login,
        EntitlementButtonType.CreateAccount
    )

    // Subscribed without an account, so only account creation is offered.
    EntitlementStatus.AnonymousSubscribed -> listOf(
        EntitlementButtonType.CreateAccount
    )

    EntitlementStatus.Registered,
    EntitlementStatus.RegisteredSubscribed -> emptyList()
}
