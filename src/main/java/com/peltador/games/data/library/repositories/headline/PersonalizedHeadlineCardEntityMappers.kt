/*
 * Converts between the card list wrapper and domain cards, copying all nine fields one to one in
 * both directions so a round trip keeps every value and the list order. The JvmName sets the class
 * name Java callers use for these functions.
 */
@file:JvmName("PersonalizedHeadlineCardEntityKt")

package com.peltador.games.data.library.repositories.headline

fun PersonalizedHeadlineCardsEntity.toDomain(): List<PersonalizedHeadlineCard> {
    // An empty cards list gives an empty result.
    return cards.map {
        // A field added to the entity must be copied here and in toEntity, or it is silently
        // dropped.
        PersonalizedHeadlineCard(
            id = it.id,
            primaryText = it.primaryText,
            lightModeImageUrl = it.lightModeImageUrl,
            darkModeImageUrl = it.darkModeImageUrl,
            deepLinkUri = it.deepLinkUri,
            analyticsLabel = it.analyticsLabel,
            accessibilityHint = it.accessibilityHint,
            accessibilityLabel = it.accessibilityLabel,
            newLabel = it.newLabel
        )
    }
}

fun List<PersonalizedHeadlineCard>.toEntity(): PersonalizedHeadlineCardsEntity {
    return PersonalizedHeadlineCardsEntity(
        cards = map {
            PersonalizedHeadlineCardEntity(
                id = it.id,
                primaryText = it.primaryText,
                lightModeImageUrl = it.lightModeImageUrl,
                darkModeImageUrl = it.darkModeImageUrl,
                deepLinkUri = it.deepLinkUri,
                analyticsLabel = it.analyticsLabel,
                accessibilityHint = it.accessibilityHint,
                accessibilityLabel = it.accessibilityLabel,
                newLabel = it.newLabel
            )
        }
    )
}
