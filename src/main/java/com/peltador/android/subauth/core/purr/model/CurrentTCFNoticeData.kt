package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonClass

/** The TCF notice currently in force, by version. */
@JsonClass(generateAdapter = true)
data class CurrentTCFNoticeData(
    val noticeVersion: String,
)
