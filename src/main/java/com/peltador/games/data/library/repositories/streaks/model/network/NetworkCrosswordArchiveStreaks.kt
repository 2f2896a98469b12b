/*
 * Gives the serialized shape of both streak range lists, each decoded through
 * NetworkStreakDateRangeListSerializer. A missing key falls back to an empty list.
 */
package com.peltador.games.data.library.repositories.streaks.model.network

import kotlinx.serialization.Serializable

@Serializable
data class NetworkCrosswordArchiveStreaks(
    @Serializable(with = NetworkStreakDateRangeListSerializer::class)
    val vertical: List<NetworkStreakDateRange>? = emptyList(),
    @Serializable(with = NetworkStreakDateRangeListSerializer::class)
    val horizontal: List<NetworkStreakDateRange>? = emptyList()
)
