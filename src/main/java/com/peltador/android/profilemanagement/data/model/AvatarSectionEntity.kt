/*
 * Holds one named group of avatars, with the name read from the user_facing_name JSON key.
 */
package com.peltador.android.profilemanagement.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvatarSectionEntity(
    @Json(name = "user_facing_name")
    val name: String,
    val avatars: List<AvatarEntity>
)
