/*
 * Gson model for the subscribe banner remote config, with every value nullable.
 */
package com.peltador.games.data.library.repositories.sale

import com.google.gson.annotations.SerializedName

/**
 * Both bannerUrgencyMessages and bannerAutomationSchedule hold UrgencyMessage lists. The field
 * freeTrialBannerExpiredDefault reads the JSON key with differently ordered words.
 */
data class BannerData (
    @SerializedName("bannerUrgencyMessages") val bannerUrgencyMessages: List<UrgencyMessage>?,
    @SerializedName("freeTrialExpiredBannerDefault") val freeTrialBannerExpiredDefault: String?,
    @SerializedName("overrideBannerColor") val overrideBannerColor: Boolean? = false,
    @SerializedName("subscribeButtonText") val subscribeButtonText: String?,
    @SerializedName("bannerAutomationSchedule") val bannerAutomationSchedule: List<UrgencyMessage>?
)
