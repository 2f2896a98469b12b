/*
 * Converts between bonus URL paths and BonusRoute values. parseBonusRoute reads the three segments
 * after "games/bonus/", and toPath writes them back in the same order.
 */
package com.peltador.games.navigation

import com.peltador.games.common.BonusGameVariant

object BonusRoutes {

    /**
     * Matches anywhere in the string, so a scheme or host before the prefix is allowed.
     */
    fun isBonusRoute(route: String): Boolean = route.contains("games/bonus/")

    fun parseBonusRoute(route: String): BonusRoute? {

        // substringAfter returns the whole string when the prefix is absent, so unprefixed input
        // is split as it stands.
        val routeWithoutCampaignPath = route.substringAfter("games/bonus/")
        val routeWithoutQuery = routeWithoutCampaignPath.substringBefore('?')

        val routeParts = routeWithoutQuery.split('/')

        // Any other segment count, such as one from a trailing slash, gives null. For example,
        // "games/bonus/crossword/mini/123?x=1" splits into crossword, mini and 123.
        if (routeParts.size == 3) {
            val firstPathParam = routeParts[0]
            val variant: String = routeParts[1]
            val slug: String = routeParts[2]
            if (firstPathParam != "crossword") {
                val gameVariant = BonusGameVariant.from(firstPathParam, variant)
                return BonusRoute.Hybrid(gameVariant, variant, slug)
            }
            // An unknown crossword variant falls back to Standard, but a non-numeric slug gives
            // null.
            val crosswordVariant = BonusGameVariant.CrosswordVariant.fromValue(variant)
                ?: BonusGameVariant.CrosswordVariant.Standard
            val puzzleId = slug.toIntOrNull()
            if (puzzleId != null) {
                return BonusRoute.Crossword(crosswordVariant, puzzleId)
            }
        }
        return null
    }

    fun toPath(route: BonusRoute): String {
        return when (route) {
            is BonusRoute.Crossword -> "games/bonus/crossword/${route.variant.value}/${route.puzzleId}"
            is BonusRoute.Hybrid -> "games/bonus/${route.gameVariant.gameKey()}/${route.variant}/${route.slug}"
        }
    }
}
