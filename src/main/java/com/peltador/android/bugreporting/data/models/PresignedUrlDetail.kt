package com.peltador.android.bugreporting.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One upload target: the pre-signed URL and the storage key ("filename") it writes to. */
@JsonClass(generateAdapter = true)
data class PresignedUrlDetail(
    @Json(name = "url") val presignedUrl: String,
    @Json(name = "filename") val objectKey: String,
)
