/*
 * Fetches badge definitions from BadgeProvider, prefixes their image paths, saves them through
 * BadgeDefinitionDao and exposes the stored rows as domain objects. Readers see data only through
 * the DAO flow and never the network response itself.
 */
package com.peltador.games.data.library.repositories.badges

import javax.inject.Inject

import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.database.dao.BadgeDefinitionDao
import com.peltador.games.data.library.repositories.badges.model.domain.BadgeDefinition
import com.peltador.games.data.library.repositories.badges.model.entity.BadgeDefinitionEntity
import com.peltador.games.data.library.repositories.badges.model.network.NetworkBadgeDefinition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.concurrent.CancellationException

class BadgeDefinitionRepositoryImpl @Inject constructor(
    private val badgeProvider: BadgeProvider,
    private val badgeDefinitionDao: BadgeDefinitionDao,
) : BadgeDefinitionRepository {
    /**
     * Each list the DAO emits is mapped to domain objects, so new values appear here only when the
     * DAO flow emits again.
     */
    override val badgeDefinitions: Flow<List<BadgeDefinition>> =
        badgeDefinitionDao
            .getAllBadgeDefinitions()
            .map { list ->
                list.map { it.asDomain() }
            }

    /**
     * The prefix is joined by plain concatenation with no separator added, so the prefix "img/"
     * and the path "a.png" give "img/a.png".
     */
    private fun NetworkBadgeDefinition.asEntity(imagePrefix: String): BadgeDefinitionEntity =
        BadgeDefinitionEntity(
            id = id,
            name = name,
            imageUrl = imagePrefix + imageUrlPath,
            unearnedImageUrl = imagePrefix + unearnedImagePath,
            unearnedDarkModeImageUrl =
                imagePrefix + unearnedDarkModeImagePath,
            requiresSubscription = requiresSubscription,
        )

    /**
     * Any exception from the provider, the mapping or the DAO, including cancellation, is returned
     * as a failed Result and is not thrown.
     */
    override suspend fun fetchBadgeDefinitions(): Result<Unit> =
        runCatching {
            val networkBadgeDefinitions = badgeProvider.getBadgeDefinitions()

            val entities =
                networkBadgeDefinitions.badgeDefinitions.map {
                    it.asEntity(networkBadgeDefinitions.imagePrefix)
                }

            badgeDefinitionDao.saveBadgeDefinition(entities)
        }.onFailure {
            if (it !is CancellationException) {
                NYTLogger.error("Badges: Failed to fetch/save badge definitions: ${it.message}")
            }
        }
}
