package com.peltador.android.internal.pushmessaging.model

/** A received push: its notification title and text (null for data-only pushes) and its data. */
data class NYTNotification(
    val primaryText: String?,
    val secondaryText: String?,
    val extras: Map<String, String>,
)
