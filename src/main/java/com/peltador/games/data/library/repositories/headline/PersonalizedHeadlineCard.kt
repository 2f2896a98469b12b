package com.peltador.games.data.library.repositories.headline

/**
 * Data object used to represent a card for displaying a personalized headline.
 *
 * @param id the ID of the card
 * @param primaryText the text for the card
 * @param lightModeImageUrl the image URL for light mode
 * @param darkModeImageUrl the image URL for dark mode
 * @param deepLinkUri the deep link URI of the card
 */
data class PersonalizedHeadlineCard(
    val id: String,
    val primaryText: String,
    val lightModeImageUrl: String,
    val darkModeImageUrl: String,
    val deepLinkUri: String,
    val analyticsLabel: String,
    val accessibilityHint: String,
    val accessibilityLabel: String,
    val newLabel: Boolean
)
