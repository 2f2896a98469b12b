/*
 * Holds one game type's counts, which trackHubStats sends as "game:completed/available".
 */
package com.peltador.games.integrations.et2.compose

data class SponsoredCollectionHubStat(
    val gameType: SponsoredCollectionEventGameType,
    val completed: Int,
    val available: Int,
)
