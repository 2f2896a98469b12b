/*
 * Checks how an EntitlementDetails row maps between its stored raw code and a
 * UserSubscriptionEntitlement. It also checks that the ISO date converter turns a zoned time into
 * text and back unchanged, and turns null into null.
 */
package com.peltador.android.subauth.core.database

import com.peltador.android.subauth.core.database.typeconverters.Iso8601DateConverter
import com.peltador.android.subauth.core.database.userdata.googleplay.EntitlementDetails
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionEntitlement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.ZonedDateTime

class EntitlementDetailsTest {

    @Test
    fun aStoredGamesRowReadsBackAsTheGamesEntitlement() {
        // The value has a named region as well as an offset, so the round trip below must keep the
        // region ID and not only the offset.
        val expiry = ZonedDateTime.parse("2027-01-31T10:15:30+01:00[Europe/Paris]")
        // fromEntitlement stores the entitlement's raw code, which is checked next; the two nulls
        // leave the remaining fields empty.
        val row = EntitlementDetails.fromEntitlement(UserSubscriptionEntitlement.Games, expiry, null, null)

        assertEquals("XWD", row.entitlementRawValue)
        assertEquals(UserSubscriptionEntitlement.Games, row.entitlement)
        // The dates are stored as ISO text and must read back unchanged, zone included.
        assertEquals(expiry, Iso8601DateConverter.fromIso8601(Iso8601DateConverter.toIso8601(expiry)))
    }

    @Test
    fun anotherProductsCodeIsNotTheGamesEntitlement() {
        val row = EntitlementDetails("CKG", null, null, null)

        assertNotEquals(UserSubscriptionEntitlement.Games, row.entitlement)
        // A code other than the Games one still yields an entitlement, and its rawValue keeps the
        // stored text.
        assertEquals("CKG", row.entitlement.rawValue)
        // The row's expirationDate was built as null, and the converter passes null through
        // instead of throwing.
        assertNull(Iso8601DateConverter.toIso8601(row.expirationDate))
    }
}
