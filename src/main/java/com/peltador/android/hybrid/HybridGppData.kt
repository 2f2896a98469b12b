package com.peltador.android.hybrid

import com.squareup.moshi.JsonClass

/** The GPP consent string passed to the page in HybridConfig's "gppData". */
@JsonClass(generateAdapter = true)
data class HybridGppData(
    val gppString: String?,
)
