package com.peltador.games.features.home.models

import com.peltador.games.data.library.repositories.headline.HeadlineIcon
import com.peltador.games.designsystem.components.text.MarkdownString

/**
 * One card of the home headline carousel. title is the card's analytics label; url is the deep
 * link the card opens.
 */
data class HeadlineCardUIModel(
    val id: String,
    val message: MarkdownString,
    val icon: HeadlineIcon,
    val url: String = "",
    val title: String = "",
    val iterateValue: String = "",
    val isNew: Boolean = false,
)

/** The headline carousel: placeholders while loading, then its cards in order. */
data class HeadlineCardsState(
    val cards: List<HeadlineCardUIModel> = emptyList(),
    val isLoading: Boolean = false,
)
