package com.peltador.games.features.comments.domain.model

/**
 * The article whose comments are shown: its url, and its uri when known.
 */
data class Asset(
    val url: String?,
    val uri: String?,
)
