/*
 * Holds the list of presigned URL details, read from the JSON key presigned_url_details.
 */
package com.peltador.android.bugreporting.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePresignedUrlsResponse(
    @Json(name = "presigned_url_details")
    val presignedUrlDetails: List<PresignedUrlDetail>
)
