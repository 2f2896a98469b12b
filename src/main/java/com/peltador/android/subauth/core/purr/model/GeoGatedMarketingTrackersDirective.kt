/*
 * Holds the server's geo-gated marketing trackers directive as parsed from JSON and turns it into
 * the public PurrGeoGatedMarketingTrackersDirective.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.FirstPartyDirectiveValue
import com.peltador.android.subauth.core.purr.directive.PurrGeoGatedMarketingTrackersDirective
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyDirective
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoGatedMarketingTrackersDirective(
    val value: FirstPartyDirectiveValue
) : UserPrivacyDirective() {
    /**
     * Passes value through unchanged; PrivacyDirectives.toPublic calls this when the entry is
     * present.
     */
    override fun toPublic(): PurrPrivacyDirective = PurrGeoGatedMarketingTrackersDirective(value)
}
