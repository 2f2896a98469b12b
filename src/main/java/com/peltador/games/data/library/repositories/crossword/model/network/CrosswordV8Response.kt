/*
 * Holds one crossword's network payload for kotlinx.serialization decoding, with grid size, game
 * data and optional metadata.
 */
package com.peltador.games.data.library.repositories.crossword.model.network

import kotlinx.serialization.Serializable

/**
 * Fields without defaults (id, version, stream, height, width, gameData) must be present or
 * decoding throws; absent lastUpdated and constructors become null.
 */
@Serializable
data class CrosswordV8Response(
    val id: Int,
    val printDate: String = "",
    val lastUpdated: String? = null,
    val version: String,
    val editor: String = "",
    val constructors: List<String>? = null,
    val stream: String,
    val title: String = "",
    val height: Int,
    val width: Int,
    val overlays: List<CrosswordV8Overlay> = emptyList(),
    val notes: List<CrosswordV8Note> = emptyList(),
    val gameData: CrosswordV8GameData,
    val makeFree: Boolean = false
)
