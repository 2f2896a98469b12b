/*
 * Picks the newer of the network-built and stored player stats.
 */
package com.peltador.games.data.library.repositories.gamesstate

import com.peltador.games.data.library.repositories.stats.all.model.toPlayerStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.PlayerStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.network.NetworkPlayer

internal fun selectPlayerStats(
    player: NetworkPlayer?,
    entity: PlayerStatsEntity?,
): PlayerStatsEntity? {
    val entityFromNetwork = player?.stats?.toPlayerStatsEntity(player.lastUpdated)
    // Ties favour the network copy. A null stored entity counts as 0, and missing network stats
    // fall back to the stored entity.
    return entityFromNetwork
        ?.takeIf { entityFromNetwork.lastUpdated >= (entity?.lastUpdated ?: 0L) }
        ?: entity
}
