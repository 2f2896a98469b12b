/*
 * Moshi model that pairs current TCF notice data with user TCF data, which may be null.
 */
package com.peltador.android.compliance.purr.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TcfPreferenceData(
    val currentNoticeData: CurrentTCFNoticeData,
    val userTCFData: UserTCFData?
)
