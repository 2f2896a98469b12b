package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonClass

/**
 * Aggregates the current TCF notice root and current user's TCF preference data
 * @param currentNoticeData is the data outlining the current notice and it's destinations (vendors / ad networks)
 * @param userTCFData is the current user's preferences for his data (nullable)
 */
@JsonClass(generateAdapter = true)
data class TcfPreferenceData(
    val currentNoticeData: CurrentTCFNoticeData,
    val userTCFData: UserTCFData?
)
