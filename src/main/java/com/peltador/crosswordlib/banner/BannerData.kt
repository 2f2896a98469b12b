/*
 * Holds the banner settings that Gson parses from a feature-flag JSON string. Each property reads
 * the JSON key named in its SerializedName, which can differ from the Kotlin name, and every
 * property is nullable.
 */
package com.peltador.crosswordlib.banner

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.peltador.crosswordlib.landingpage.ui.model.UrgencyMessage

/**
 * Keep stops R8 or ProGuard from removing or renaming this class, so Gson's reflection still finds
 * these properties.
 */
@Keep
data class BannerData(
    @SerializedName("bannerUrgencyMessages") val bannerUrgencyMessages: List<UrgencyMessage>?,
    @SerializedName("freeTrialExpiredBannerDefault") val freeTrialBannerExpiredDefault: String?,
    @SerializedName("overrideBannerColor") val overrideBannerColor: Boolean? = false,
    @SerializedName("subscribeButtonText") val subscribeButtonText: String?,
    @SerializedName("bannerAutomationSchedule") val bannerAutomationSchedule: List<UrgencyMessage>?
)
