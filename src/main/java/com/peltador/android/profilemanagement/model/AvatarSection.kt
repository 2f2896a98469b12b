/*
 * Groups avatars under a section name; the repository builds these from bundled entities.
 */
package com.peltador.android.profilemanagement.model

data class AvatarSection(
    val name: String,
    val avatars: List<Avatar>,
)
