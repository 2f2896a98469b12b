package com.peltador.games.data.library.repositories.friendsmanagement

import com.peltador.data.library.FriendsListQuery
import com.peltador.data.library.MakeFriendsRelationshipMutation
import com.peltador.data.library.type.RelationshipStatus
import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity
import com.peltador.games.data.library.networking.datasource.requireNonNullGraphQLField
import com.peltador.games.data.library.repositories.friendsmanagement.models.LeaderboardFriend

/**
 * Keeps the input order and drops isBlocking, which LeaderboardFriend has no field for.
 */
fun List<LeaderboardPlayerEntity>.asDomain() : List<LeaderboardFriend> = map {
    LeaderboardFriend(
        id = it.regiId,
        name = it.username,
        avatarURL = it.avatarUrl,
        isBlocked = it.isBlocked,
    )
}

fun MakeFriendsRelationshipMutation.Data.toEntity() : LeaderboardPlayerEntity {

    val node = this.makeFriendsRelationship.newRelationship?.node
    // A missing regiId fails the whole conversion through requireNonNullGraphQLField, while a
    // missing username or avatar falls back to an empty string.
    val id = requireNonNullGraphQLField<String>(node?.regiId, "regiId")
    val username = node?.profile?.gamesUsername ?: ""
    val avatarURL = node?.setting?.games?.avatar?.value ?: ""
    // A newly made relationship is stored as neither blocked nor blocking, whatever the response
    // says.
    val isBlocked = false
    val isBlocking = false
    return LeaderboardPlayerEntity(
        regiId = id,
        username = username,
        avatarUrl = avatarURL,
        isBlocked = isBlocked,
        isBlocking = isBlocking,
    )
}

/**
 * Converts the response data of a friends query into a list of [LeaderboardPlayerEntity].
 */
fun FriendsListQuery.Data.toLeaderboardPlayerEntity(): List<LeaderboardPlayerEntity> {
    // Friends come first, then blocked players; a null user or null edge list yields an empty list
    // rather than an error.
    val friends = mutableListOf<LeaderboardPlayerEntity>()
    val friendsList = this.user

    // Add friend entities
    friendsList?.friends?.edges
        ?.filter { it.relationshipStatus == RelationshipStatus.FRIEND }
        ?.forEach {
            // Only a missing regiId fails the whole list; a missing username shows as "--" and a
            // missing avatar as an empty string.
            val node = it.node
            friends += LeaderboardPlayerEntity(
                regiId = requireNonNullGraphQLField<String>(node?.regiId, "regiId"),
                username = node?.profile?.gamesUsername ?: "--",
                avatarUrl = node?.setting?.games?.avatar?.value ?: "",
                isBlocked = false,
                isBlocking = false,
            )
        }

    // Add blocked entities
    friendsList?.blocked?.edges
        ?.forEach {
            // Blocked edges are not filtered by relationship status, so every entry here is stored
            // with isBlocked set to true.
            val node = it.node
            friends += LeaderboardPlayerEntity(
                regiId = requireNonNullGraphQLField<String>(node?.regiId, "regiId"),
                username = node?.profile?.gamesUsername ?: "--",
                avatarUrl = node?.setting?.games?.avatar?.value ?: "",
                isBlocked = true,
                isBlocking = false,
            )
        }

    return friends
}
