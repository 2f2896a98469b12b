package com.peltador.games.data.library.repositories.badges

import com.peltador.games.data.library.repositories.badges.model.domain.BadgeDefinition
import kotlinx.coroutines.flow.Flow

/** Repository for fetching and storing badge definitions */
interface BadgeDefinitionRepository {
    /** All badge definitions. */
    val badgeDefinitions: Flow<List<BadgeDefinition>>

    /** Fetch and store badge definitions from the network. */
    suspend fun fetchBadgeDefinitions(): Result<Unit>
}
