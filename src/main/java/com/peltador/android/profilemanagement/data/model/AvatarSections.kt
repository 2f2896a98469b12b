package com.peltador.android.profilemanagement.data.model

import com.squareup.moshi.JsonClass

/** The bundled avatar catalogue: its sections, in display order. */
@JsonClass(generateAdapter = true)
data class AvatarSections(
    val sections: List<AvatarSectionEntity>
)
