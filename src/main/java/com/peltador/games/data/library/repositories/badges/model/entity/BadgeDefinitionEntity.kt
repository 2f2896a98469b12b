/*
 * Holds a badge's name, earned and unearned image URLs (with a dark-mode unearned variant) and
 * whether it requires a subscription.
 */
package com.peltador.games.data.library.repositories.badges.model.entity

public data class BadgeDefinitionEntity(
    public val id: String,
    public val name: String,
    public val imageUrl: String,
    public val unearnedImageUrl: String,
    public val unearnedDarkModeImageUrl: String,
    public val requiresSubscription: Boolean
)
