/*
 * Declares badge definition storage: saving a list by upsert, and a Flow of every badge_definition
 * row that emits again as the table changes.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.Query
import androidx.room.Upsert

import com.peltador.games.data.library.repositories.badges.model.entity.BadgeDefinitionEntity

import kotlinx.coroutines.flow.Flow

interface BadgeDefinitionDao {
    @Upsert
    suspend fun saveBadgeDefinition(badgeDefinitions: List<BadgeDefinitionEntity>)

    @Query("SELECT * FROM badge_definition")
    fun getAllBadgeDefinitions(): Flow<List<BadgeDefinitionEntity>>
}
