package com.peltador.android.profilemanagement.model

/** One avatar the user can pick: its image URL and the label read out for it. */
data class Avatar(
    val url: String,
    val altText: String,
)
