/*
 * Tests the Statsig FAM mapping in two parts. selectCopy chooses one string from a DynamicFamCopy
 * using two flags. toDynamicFam turns a DynamicFamConfig into a fam, or into null when the feature
 * is off or the config is incomplete or malformed. The JSON case decodes with the package's
 * jsonDecoder.
 */
package com.peltador.games.integrations.statsig

import com.peltador.games.integrations.statsig.models.DynamicFamConfig
import com.peltador.games.integrations.statsig.models.DynamicFamCopy
import com.peltador.games.integrations.statsig.parameters.selectCopy
import com.peltador.games.integrations.statsig.parameters.toDynamicFam
import java.time.LocalDate
import kotlinx.serialization.decodeFromString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DynamicFamTest {

    /**
     * The subscriber copy is blank, so any choice that would pick it has to fall back to another
     * copy.
     */
    private val copy = DynamicFamCopy(anonOrDefault = "Hello", regi = "Hi", subscriber = "")

    @Test
    fun subscriberCopyWinsOverRegiCopyAndBlankCopyFallsBack() {
        // With either flag set and the subscriber copy blank, the regi copy "Hi" is chosen. With
        // neither flag set, anonOrDefault "Hello" is chosen.
        assertEquals("Hi", copy.selectCopy(prefersPrimaryCopy = false, prefersSpecificCopy = true))
        assertEquals("Hi", copy.selectCopy(prefersPrimaryCopy = true, prefersSpecificCopy = false))
        assertEquals("Hello", copy.selectCopy(prefersPrimaryCopy = false, prefersSpecificCopy = false))
        // With both flags set and the subscriber copy non-blank, it wins over regi.
        assertEquals("Sub", copy.copy(subscriber = "Sub").selectCopy(prefersPrimaryCopy = true, prefersSpecificCopy = true))
    }

    @Test
    fun aStatsigConfigMapsToAFam() {
        // The JSON has an "unknown" key and no endDate, so decoding has to tolerate extra keys and
        // a missing end.
        val config = jsonDecoder.decodeFromString<DynamicFamConfig>(
            """{"id":"wordle-fam","titleCopy":{"anonOrDefault":"T"},"bodyCopy":{"anonOrDefault":"B"},
               "ctaCopy":{"anonOrDefault":"C"},"ctaDeepLink":"nytxwd://wordle","staticAssetName":"wordle",
               "targeting":{"userType":"subscribersOnly"},"startDate":"2026-05-01","priority":2,"unknown":1}""",
        )

        // The !! asserts that an enabled, complete config gives a fam.
        val fam = config.toDynamicFam(isFeatureEnabled = true)!!

        assertEquals(DynamicFamConfig.FamUserType.SUBSCRIBERS_ONLY, fam.userType)
        assertEquals(LocalDate.of(2026, 5, 1), fam.startDate)
        assertNull(fam.endDate)
        // The analytics label is taken from the config's id.
        assertEquals("wordle-fam", fam.analyticsLabel)
    }

    @Test
    fun disabledBlankOrInvalidConfigsGiveNoFam() {
        // A complete config. Each check below changes one thing about it, so that one thing alone
        // is what yields null.
        val valid = DynamicFamConfig(
            id = "fam",
            titleCopy = copy,
            bodyCopy = copy,
            ctaCopy = copy,
            ctaDeepLink = "nytxwd://games",
            riveAnimationName = "anim",
            priority = 1,
        )

        assertNull(valid.toDynamicFam(isFeatureEnabled = false))
        assertNull(DynamicFamConfig.defaults.toDynamicFam(isFeatureEnabled = true))
        // The checks are: feature off; the defaults; no priority; a blank animation name; an
        // endDate that is not an ISO date.
        assertNull(valid.copy(priority = null).toDynamicFam(isFeatureEnabled = true))
        assertNull(valid.copy(riveAnimationName = "").toDynamicFam(isFeatureEnabled = true))
        assertNull(valid.copy(endDate = "May 7").toDynamicFam(isFeatureEnabled = true))
    }
}
