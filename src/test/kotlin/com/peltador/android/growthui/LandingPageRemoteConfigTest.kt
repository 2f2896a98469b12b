/*
 * Checks that the Moshi adapters for the two landing-page config models read remote-config JSON as
 * expected. Keys missing from the JSON take the model's defaults, an unknown key does not stop
 * parsing, and an explicit null in a non-null field throws. An SKU override counts as active only
 * within its time window. Each test builds its adapter from the one shared Moshi and reads the
 * model's fields, or the isActive extension, directly.
 */
package com.peltador.android.growthui

import com.peltador.android.growthui.common.models.remoteconfig.isActive
import com.peltador.android.growthui.games.landingpage.models.GamesLandingPageData
import com.peltador.android.growthui.landingpage.models.remoteconfig.AllAccessLandingPageData
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LandingPageRemoteConfigTest {

    /**
     * No adapter factories are added, so these tests exercise only the adapters that the model
     * classes themselves provide.
     */
    private val moshi = Moshi.Builder().build()

    @Test
    fun gamesLandingPageConfigParsesWithDefaultsForMissingKeys() {
        // allAccessUrgencyMessages and legalTerms are absent here, so their asserted values come
        // from defaults. gamesUrgencyMessages is an explicit null that stays null, which shows
        // that field is nullable. fromJson returns null only for a JSON null, so the !! holds for
        // this object.
        val data = moshi.adapter(GamesLandingPageData::class.java).fromJson(
            """{"gamesHeadline":"Play all our games","tabOrder":["games","allAccess"],
                "isAllAccessDefault":true,"gamesUrgencyMessages":null,
                "yearlyGamesBadge":{"text":"Best value","isVisible":true},"unknownKey":1}"""
        )!!

        assertEquals("Play all our games", data.gamesHeadline)
        assertEquals(listOf("games", "allAccess"), data.tabOrder)
        assertTrue(data.isAllAccessDefault)
        assertNull(data.gamesUrgencyMessages)
        assertEquals(emptyList<String>(), data.allAccessUrgencyMessages)
        assertEquals("Best value", data.yearlyGamesBadge?.text)
        // An absent legalTerms defaults to an empty string, not to null.
        assertEquals("", data.legalTerms)
    }

    /**
     * The test passes only if fromJson throws for a null headline, because a JSON null cannot
     * become a non-null property.
     */
    @Test(expected = JsonDataException::class)
    fun anExplicitNullForANonNullFieldIsRejected() {
        moshi.adapter(GamesLandingPageData::class.java).fromJson("""{"gamesHeadline":null}""")
    }

    @Test
    fun skuOverridesAreActiveOnlyInsideTheirWindow() {
        // This model reads snake_case keys (all_access_package, sku_overrides), while the games
        // model above reads camelCase keys.
        val data = moshi.adapter(AllAccessLandingPageData::class.java).fromJson(
            """{"all_access_package":{"sku_overrides":[
                {"start_time_interval":100,"end_time_interval":200,"yearly_sku":"sale.yearly"}]}}"""
        )!!
        val override = data.allAccessPackage.skuOverrides.single()

        assertEquals("sale.yearly", override.yearlySku)
        // Both bounds are inclusive: with the window 100..200, the ends 100 and 200 are active and
        // 201 is not.
        assertTrue(override.isActive(100) && override.isActive(200))
        assertFalse(override.isActive(201))
        assertEquals("", data.policyMessages)
    }
}
