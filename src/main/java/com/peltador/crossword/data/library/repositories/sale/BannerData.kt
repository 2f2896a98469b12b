/*
 * Holds the sale banner settings that Gson parses from remote config JSON. Each field maps to the
 * JSON key named in its SerializedName, and every field is nullable, so callers must handle any
 * key being absent.
 */
package com.peltador.crossword.data.library.repositories.sale

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BannerData (
    @SerializedName("bannerUrgencyMessages")
    val bannerUrgencyMessages: List<UrgencyMessage>?,

    @SerializedName("freeTrialExpiredBannerDefault")
    val freeTrialBannerExpiredDefault: String?,

    @SerializedName("overrideBannerColor")
    val overrideBannerColor: Boolean? = false,

    @SerializedName("subscribeButtonText")
    val subscribeButtonText: String?,

    @SerializedName("bannerAutomationSchedule")
    val bannerAutomationSchedule: List<UrgencyMessage>?
)
