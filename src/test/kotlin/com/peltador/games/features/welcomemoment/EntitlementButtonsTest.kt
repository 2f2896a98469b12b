/*
 * Checks buttonsFor on four entitlement statuses. Both anonymous statuses get CreateAccount, and
 * only the unsubscribed one also gets Login. Both registered statuses get an empty list.
 */
package com.peltador.games.features.welcomemoment

import com.peltador.games.integrations.subauth.EntitlementStatus
import org.junit.Assert.assertEquals
import org.junit.Test

/** The welcome moment's sign-in buttons follow the user's entitlement status. */
class EntitlementButtonsTest {

    @Test
    fun anonymousUsersAreOfferedLoginAndAccountCreation() {
        // Lists are compared, so order is part of the rule: Login comes before CreateAccount.
        assertEquals(
            listOf(EntitlementButtonType.Login, EntitlementButtonType.CreateAccount),
            EntitlementStatus.Anonymous.buttonsFor()
        )
        assertEquals(listOf(EntitlementButtonType.CreateAccount), EntitlementStatus.AnonymousSubscribed.buttonsFor())
    }

    @Test
    fun registeredUsersGetNoButtons() {
        assertEquals(emptyList<EntitlementButtonType>(), EntitlementStatus.Registered.buttonsFor())
        assertEquals(emptyList<EntitlementButtonType>(), EntitlementStatus.RegisteredSubscribed.buttonsFor())
    }
}
