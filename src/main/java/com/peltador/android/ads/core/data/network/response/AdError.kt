package com.peltador.android.ads.core.data.network.response

/**
 * Why an ad request gave no ad: the ad service's load error codes that the ad code tells apart,
 * and the client's own failures (negative codes, which the service never sends).
 */
enum class AdError(val code: Int, val message: String) {
    NO_FILL(3, "No fill"),
    MISSING_CRITICAL_AD_TARGETING(-1, "Missing critical ad targeting"),
    UNKNOWN_ERROR(-2, "Unknown error"),
}
