package com.peltador.games.data.library.repositories.headline

import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.networking.models.headline.HeadlineCardNetworkModel

/**
 * Whitespace-only strings count as missing, the same as null, so a card never shows an empty title
 * or an unusable link.
 */
private fun String?.nonBlankOrNull(): String? = this?.takeIf { it.isNotBlank() }

/**
 * Maps a HeadlineCardNetworkModel to a PersonalizedHeadlineCard.
 *
 * Returns the card when it has both a primary text and a deep link; otherwise returns null
 * so the caller can skip it. Null and blank strings are treated as missing.
 */
internal fun HeadlineCardNetworkModel.toPersonalizedHeadlineCard(): PersonalizedHeadlineCard? {
    val primaryText = this.primaryText.nonBlankOrNull()
    val deepLinkUri = this.interactive.deepLinkUri.nonBlankOrNull()
    // Both fields are required; a card lacking either is logged and dropped, so one bad entry
    // never fails the whole list.
    if (primaryText == null || deepLinkUri == null) {
        NYTLogger.d("Skipping headline card $id: missing primaryText or deepLinkURI")
        return null
    }
    // Image URLs, accessibility text and the analytics label are copied as they come, with no
    // blank check.
    return PersonalizedHeadlineCard(
        id = id,
        primaryText = primaryText,
        lightModeImageUrl = imageUrl.lightMode,
        darkModeImageUrl = imageUrl.darkMode,
        deepLinkUri = deepLinkUri,
        analyticsLabel = analytics.impression.module.label,
        accessibilityHint = accessibility.hint,
        accessibilityLabel = accessibility.label,
        newLabel = data.newLabel,
    )
}
