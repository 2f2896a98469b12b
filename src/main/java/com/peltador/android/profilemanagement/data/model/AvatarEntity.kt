/*
 * Holds one avatar's image URL and its accessibility text, which is read from the
 * accessibility_label JSON key.
 */
package com.peltador.android.profilemanagement.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvatarEntity(
    val url: String,
    @Json(name = "accessibility_label")
    val altText: String
)
