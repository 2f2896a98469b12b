package com.peltador.android.internal.pushmessaging.model

/** A received push: its notification title and body (null for data-only pushes) and its data. */
data class NYTNotification(
    val title: String?,
    val body: String?,
    val data: Map<String, String>,
)
