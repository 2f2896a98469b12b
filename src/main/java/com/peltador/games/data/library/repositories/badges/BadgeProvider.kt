package com.peltador.games.data.library.repositories.badges

import com.peltador.games.data.library.repositories.badges.model.network.NetworkBadgeDefinitions

/**
 * Network source of badge definitions; failures are thrown, not returned, so callers wrap calls
 * themselves.
 */
interface BadgeProvider {
    /**
     * Fetches all badge definitions with metadata from the network.
     *
     * @return [NetworkBadgeDefinitions] with metadata and list of badge definitions.
     */
    suspend fun getBadgeDefinitions(): NetworkBadgeDefinitions
}
