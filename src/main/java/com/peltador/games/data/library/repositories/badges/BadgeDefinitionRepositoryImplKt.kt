/*
 * Copies each field of a stored badge definition entity into the domain BadgeDefinition one to
 * one, so the image URLs keep the prefix added when they were saved.
 */
package com.peltador.games.data.library.repositories.badges

import com.peltador.games.data.library.repositories.badges.model.domain.BadgeDefinition
import com.peltador.games.data.library.repositories.badges.model.entity.BadgeDefinitionEntity

internal fun BadgeDefinitionEntity.asDomain(): BadgeDefinition =
    BadgeDefinition(
        id = id,
        name = name,
        imageUrl = imageUrl,
        unearnedImageUrl = unearnedImageUrl,
        unearnedDarkModeImageUrl = unearnedDarkModeImageUrl,
        requiresSubscription = requiresSubscription,
    )
