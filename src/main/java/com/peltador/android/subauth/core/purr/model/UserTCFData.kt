package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonClass

/** The user's TCF consent string and the notice version it was given against. */
@JsonClass(generateAdapter = true)
data class UserTCFData(
    val tcString: String,
    val noticeVersion: String,
)
