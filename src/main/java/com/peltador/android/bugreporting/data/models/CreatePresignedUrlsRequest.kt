/*
 * Holds the file names to send, serialized as a JSON object with one key, filenames.
 */
package com.peltador.android.bugreporting.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePresignedUrlsRequest(
    @Json(name = "filenames")
    val filenames: List<String>
)
