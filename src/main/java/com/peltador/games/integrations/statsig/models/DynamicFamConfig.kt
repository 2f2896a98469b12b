package com.peltador.games.integrations.statsig.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A dynamic feature-awareness modal as Statsig configures it; dates are ISO dates, blank when not
 * set. A blank id means no fam is configured.
 */
@Serializable
data class DynamicFamConfig(
    val id: String = "",
    val labelCopy: DynamicFamCopy = DynamicFamCopy(),
    val titleCopy: DynamicFamCopy = DynamicFamCopy(),
    val bodyCopy: DynamicFamCopy = DynamicFamCopy(),
    val ctaCopy: DynamicFamCopy = DynamicFamCopy(),
    val ctaDeepLink: String = "",
    val riveAnimationName: String = "",
    val staticAssetName: String = "",
    val targeting: Targeting = Targeting(),
    val startDate: String = "",
    val endDate: String = "",
    val priority: Int? = null,
    val repetitionDays: Int? = null,
    val analyticsLabel: String = "",
    val ctaElementLabel: String = "",
) {
    @Serializable
    data class Targeting(
        val userType: FamUserType = FamUserType.EVERYONE,
        val isAvailableOnFirstInstall: Boolean = false,
    )

    /** Who the fam is shown to; the order is the one DynamicFamFacade maps by ordinal. */
    @Serializable
    enum class FamUserType {
        @SerialName("everyone") EVERYONE,
        @SerialName("regisOnly") REGIS_ONLY,
        @SerialName("subscribersOnly") SUBSCRIBERS_ONLY,
        @SerialName("nonSubscribersOnly") NON_SUBSCRIBERS_ONLY,
    }

    companion object {
        val defaults = DynamicFamConfig()
    }
}
