/*
 * Converts crossplay card data between layers: network response models become the DataStore
 * entities the repository saves, and stored entities become the domain models it exposes. The
 * network-to-entity path goes through small private per-type mappers, while the entity-to-domain
 * path builds each domain object inline.
 */
package com.peltador.games.data.library.repositories.crossplay

import com.peltador.games.data.library.networking.models.crossplay.NetworkCrossplayCardResponse
import com.peltador.games.data.library.networking.models.crossplay.NetworkCrossplayFriend
import com.peltador.games.data.library.networking.models.crossplay.NetworkCrossplayGame
import com.peltador.games.data.library.networking.models.crossplay.NetworkCrossplayMove
import com.peltador.games.data.library.networking.models.crossplay.NetworkCrossplayOpponent
import com.peltador.games.data.library.repositories.crossplay.model.domain.DomainCrossplayCard
import com.peltador.games.data.library.repositories.crossplay.model.domain.DomainCrossplayCardData
import com.peltador.games.data.library.repositories.crossplay.model.domain.DomainCrossplayFriend
import com.peltador.games.data.library.repositories.crossplay.model.domain.DomainCrossplayGame
import com.peltador.games.data.library.repositories.crossplay.model.domain.DomainCrossplayOpponent
import com.peltador.games.data.library.repositories.crossplay.model.entity.CrossplayCardDataEntity
import com.peltador.games.data.library.repositories.crossplay.model.entity.CrossplayCardEntity
import com.peltador.games.data.library.repositories.crossplay.model.entity.CrossplayFriendEntity
import com.peltador.games.data.library.repositories.crossplay.model.entity.CrossplayGameEntity
import com.peltador.games.data.library.repositories.crossplay.model.entity.CrossplayMoveEntity
import com.peltador.games.data.library.repositories.crossplay.model.entity.CrossplayOpponentEntity

/**
 * A null lastMove stays null, and otherwise goes through the move mapper. The opponent is always
 * converted.
 */
private fun NetworkCrossplayGame.asEntity() = CrossplayGameEntity(
    id,
    score,
    opponent.asEntity(),
    lastMove?.asEntity()
)

/**
 * Copies name, avatar and score field for field, once for each game's opponent.
 */
private fun NetworkCrossplayOpponent.asEntity() = CrossplayOpponentEntity(
    name,
    avatar,
    score
)

/**
 * Keeps the word and its points and is reached only through a game's non-null lastMove.
 */
private fun NetworkCrossplayMove.asEntity() = CrossplayMoveEntity(
    word,
    points
)

/**
 * Copies all four friend fields, inviteCode and userId included, unchanged.
 */
private fun NetworkCrossplayFriend.asEntity() = CrossplayFriendEntity(
    name,
    avatar,
    inviteCode,
    userId
)

/**
 * The repository calls this after getCrossplayCardV2. Null games or friends lists become empty
 * lists, so a response with data.games null yields games = [] in the entity. cardState and
 * totalGames pass through.
 */
internal fun NetworkCrossplayCardResponse.asEntity(): CrossplayCardEntity = CrossplayCardEntity(
    cardState = cardState,
    data = CrossplayCardDataEntity(
        totalGames = data.totalGames,
        games = data.games?.map { it.asEntity() } ?: listOf(),
        friends = data.friends?.map { it.asEntity() } ?: listOf()
    )
)

/**
 * This feeds the repository's crossplayCard flow. Unlike asEntity it uses safe calls, so a null
 * games or friends list in the entity stays null in the domain card instead of becoming empty.
 */
internal fun CrossplayCardEntity.asDomain(): DomainCrossplayCard = DomainCrossplayCard(
    cardState = cardState,
    data = DomainCrossplayCardData(
        totalGames = data.totalGames,
        games = data.games?.map {
            // Only id, score and opponent are copied, so the entity's lastMove is not carried into
            // the domain game.
            DomainCrossplayGame(
                id = it.id,
                score = it.score,
                opponent = DomainCrossplayOpponent(
                    name = it.opponent.name,
                    avatar = it.opponent.avatar,
                    score = it.opponent.score
                )
            )
        },
        friends = data.friends?.map {
            // Each friend maps one to one, with the same four fields as the entity.
            DomainCrossplayFriend(
                name = it.name,
                avatar = it.avatar,
                inviteCode = it.inviteCode,
                userId = it.userId
            )
        }
    )
)
