package com.peltador.android.subauth.sso.models

import com.squareup.moshi.JsonClass

/** The response's contract name and version; both are required. */
@JsonClass(generateAdapter = true)
data class MetaData(
    val contract: String,
    val version: String,
)
