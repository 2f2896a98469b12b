package com.peltador.games.features.home.models

import com.peltador.games.data.library.repositories.headline.HeadlineCard
import com.peltador.games.data.library.repositories.headline.HeadlineIcon
import com.peltador.games.data.library.repositories.headline.PersonalizedHeadlineCard
import com.peltador.games.designsystem.components.text.MarkdownString
import com.peltador.games.designsystem.components.text.markdown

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

// A built-in headline card: its title is the message, its analytics value the card's title.
fun HeadlineCard.toUIModel() = HeadlineCardUIModel(
    id = id,
    message = title.markdown(),
    icon = icon,
    url = deeplinkUri,
    title = analyticValue,
    iterateValue = iterateValue,
    isNew = showNewLabel,
)

// A personalized headline card, with its light and dark images.
fun PersonalizedHeadlineCard.toUIModel() = HeadlineCardUIModel(
    id = id,
    message = primaryText.markdown(),
    icon = HeadlineIcon.Remote(lightModeImageUrl, darkModeImageUrl),
    url = deepLinkUri,
    title = analyticsLabel,
    iterateValue = analyticsLabel,
    isNew = newLabel,
)
