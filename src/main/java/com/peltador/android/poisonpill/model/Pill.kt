package com.peltador.android.poisonpill.model

import com.squareup.moshi.JsonClass

/**
 * One poison pill of the remote config: the app versions it targets, how many days of staleness
 * the user may still dismiss the update for, and the text of the blocking screen.
 */
@JsonClass(generateAdapter = true)
data class Pill(
    val classifier: Classifier,
    val dismissibleForDays: Int,
    val title: String,
    val description: String,
    val descriptionLinks: Map<String, String>,
)
