/*
 * Parses a privacy-directives query result with Moshi, wraps its directives in a
 * PrivacyConfiguration, and checks two things: lookup of a directive by class, and the cookie text
 * that PurrCookieHelper builds. A shared helper supplies fixed TCF and GPP parts, so each test
 * varies only the directives JSON. An unknown directive key is ignored, a null directive reads as
 * null, and a directive without its value fails parsing.
 */
package com.peltador.android.subauth.core.purr

import com.peltador.android.subauth.core.purr.directive.AcceptableTracker
import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrAcceptableTrackersDirectiveV2
import com.peltador.android.subauth.core.purr.directive.PurrTCFUIDirective
import com.peltador.android.subauth.core.purr.model.QueryPrivacyDirectivesResult
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PurrDirectivesTest {

    private val adapter = Moshi.Builder().build().adapter(QueryPrivacyDirectivesResult::class.java)

    private fun configurationOf(directivesJson: String): PrivacyConfiguration {
        // Moshi's fromJson returns null only for a JSON null document, so the !! holds for these
        // object bodies.
        val result = adapter.fromJson(
            """{"privacyDirectives":$directivesJson,
               "tcfPreferenceData":{"currentNoticeData":{"noticeVersion":"3"},"userTCFData":null},
               "gppPreferenceData":{"userGPPData":null}}"""
        )!!
        return PrivacyConfiguration(result.privacyDirectives.toPublic())
    }

    @Test
    fun storedDirectivesBecomeTheConfigurationAndItsCookie() {
        // someFutureDirective matches no field, and parsing must still succeed.
        val configuration = configurationOf(
            """{"acceptableTrackersV2":{"value":"PROCESSORS"},
                "adConfigurationV3":{"value":"NPA"},
                "showDataProcessingConsentUi":{"value":"SHOW"},
                "showTermsOfSaleBlockerUiVersioned":{"value":"HIDE","version":"2"},
                "someFutureDirective":{"value":"X"}}"""
        )

        assertEquals(
            AcceptableTracker.PROCESSORS,
            configuration.getDirective(PurrAcceptableTrackersDirectiveV2::class.java)?.value
        )
        // The whole cookie is compared as text; both tests expect 26 characters, so its length
        // does not depend on which directives are present.
        assertEquals("___sp______n_______h2_____", PurrCookieHelper.buildCookie(configuration))
    }

    @Test
    fun aDirectiveTheServerDidNotSendIsNull() {
        val configuration = configurationOf("""{"showTCFUi":null}""")

        assertNull(configuration.getDirective(PurrTCFUIDirective::class.java))
        assertEquals("_".repeat(20) + "1" + "_".repeat(5), PurrCookieHelper.buildCookie(configuration))
    }

    /**
     * The exception must come from parsing inside configurationOf, before any lookup or cookie is
     * built.
     */
    @Test(expected = JsonDataException::class)
    fun aDirectiveWithoutItsValueIsRejected() {
        configurationOf("""{"acceptableTrackersV2":{}}""")
    }
}
