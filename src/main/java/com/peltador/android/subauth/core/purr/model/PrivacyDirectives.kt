package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrPrivacyDirective
import com.squareup.moshi.JsonClass

/**
 * The privacy directives the server returned for the user, one nullable entry per directive type:
 * a directive the server did not send stays null.
 */
@JsonClass(generateAdapter = true)
internal data class PrivacyDirectives(
    val showDataProcessingConsentUi: ShowDataProcessingConsentUiPrivacyDirective?,
    val acceptableTrackersV2: AcceptableTrackersDirectiveV2?,
    val adConfigurationV2: AdConfigurationDirectiveV2?,
    val adConfigurationV3: AdConfigurationDirectiveV3?,
    val showDataProcessingPreferenceUi: ShowDataProcessingPreferenceUiPrivacyDirective?,
    val showDataSaleOptOutUiV2: ShowDataSaleOptOutDirectiveV2?,
    val showCaliforniaNoticesUi: ShowCaliforniaNoticesUiDirective?,
    val showLimitSensitivePIUi: ShowLimitSensitivePIUiDirective?,
    val showTCFUi: ShowTCFUIDirective?,
    val showTermsOfSaleBlockerUiVersioned: ShowTermsOfSaleBlockerUIVersionedDirective?,
    val loadGPP: LoadGPPDirective?,
    val preFilledTextWithLink: PreFilledTextWithLinkDirective?,
    val geoGatedMarketingTrackers: GeoGatedMarketingTrackersDirective?,
) {
    /** The directives that were sent, as the public types the app reads. */
    fun toPublic(): List<PurrPrivacyDirective> = listOfNotNull(
        showDataProcessingConsentUi,
        acceptableTrackersV2,
        adConfigurationV2,
        adConfigurationV3,
        showDataProcessingPreferenceUi,
        showDataSaleOptOutUiV2,
        showCaliforniaNoticesUi,
        showLimitSensitivePIUi,
        showTCFUi,
        showTermsOfSaleBlockerUiVersioned,
        loadGPP,
        preFilledTextWithLink,
        geoGatedMarketingTrackers,
    ).map { it.toPublic() }
}
