package com.peltador.android.ads.network.response

import com.squareup.moshi.JsonClass

/**
 * The lookup service's answer: its two targeting maps and a test flag; each is null when absent.
 */
@JsonClass(generateAdapter = true)
data class AlsTargetingData(
    val ntvGtg: Map<String, String>?,
    val test: String?,
    val rp: Map<String, String>?,
)
