package com.peltador.games.data.library.repositories.headline

/**
 * Data model for a headline card.
 */
data class HeadlineCard(
    val id: String,
    val title: String,
    val icon: HeadlineIcon,
    val displayCondition: HeadlineDisplayCondition,
    val deeplinkUri: String,
    val analyticValue: String,
    val iterateValue: String,
    val showNewLabel: Boolean = false,
)
