package com.peltador.games.features.home.models

/**
 * Data class to hold the data to render a dynamic game card
 */
data class DynamicGameCardUIModel(
    /** The name of the game */
    val name: String,
    /** The URL for an icon that can be rendered on the home screen */
    val iconUrl: String,
    /** The color as a hex string */
    val colorHex: String,
    /** The subtitle of the card */
    val subtitle: String,
    /** The hybrid url of the game */
    val hybridUrl: String,
)
