/*
 * Backs BadgeDefinitionDao with a RoomDatabase. Saving hands the list to an upsert adapter built
 * from BadgeDefinitionInsertAdapter and BadgeDefinitionUpdateAdapter. Reading turns each
 * badge_definition row into a BadgeDefinitionEntity. Both adapters bind the same entity fields,
 * because upsert may run either statement for a given entity. The read is a Flow from createFlow,
 * so it queries again whenever badge_definition is written, including by saveBadgeDefinition.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.coroutines.createFlow
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

import com.peltador.games.data.library.repositories.badges.model.entity.BadgeDefinitionEntity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("ktlint", "ForbiddenComment", "ktlint:standard:property-naming", "ArrayInDataClass", "KotlinRedundantDiagnosticSuppress", "LocalVariableName", "MemberVisibilityCanBePrivate", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "UnusedImport")
public class BadgeDefinitionDao_Impl(
    __db: RoomDatabase,
) : BadgeDefinitionDao {
    private val __db: RoomDatabase

    private val __upsertAdapterOfBadgeDefinitionEntity: EntityUpsertAdapter<BadgeDefinitionEntity>

    init {
        this.__db = __db
        // EntityUpsertAdapter runs the insert statement for each entity. When that insert fails on
        // a unique or primary key conflict, it runs the update statement for the same entity
        // instead.
        this.__upsertAdapterOfBadgeDefinitionEntity =
            EntityUpsertAdapter<BadgeDefinitionEntity>(BadgeDefinitionInsertAdapter(), BadgeDefinitionUpdateAdapter())
    }

    /**
     * Runs in one writable transaction, so any failure other than the handled conflict rolls back
     * the whole list. An empty list changes nothing.
     */
    override suspend fun saveBadgeDefinition(badgeDefinitions: List<BadgeDefinitionEntity>) {
        return performSuspending(__db, false, true) { _connection ->
            __upsertAdapterOfBadgeDefinitionEntity.upsert(_connection, badgeDefinitions)
        }
    }

    /**
     * Returns all rows with no filter and no ORDER BY, so the list order is whatever SQLite
     * returns. An empty table gives an empty list.
     */
    override fun getAllBadgeDefinitions(): Flow<List<BadgeDefinitionEntity>> {
        val _sql: String = "SELECT * FROM badge_definition"
        return createFlow(__db, false, arrayOf("badge_definition"), { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Columns are looked up by name, so the column order of SELECT * does not matter,
                // but a missing column throws.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
                val _columnIndexOfUnearnedImageUrl: Int = getColumnIndexOrThrow(_stmt, "unearnedImageUrl")
                val _columnIndexOfUnearnedDarkModeImageUrl: Int =
                    getColumnIndexOrThrow(_stmt, "unearnedDarkModeImageUrl")
                val _columnIndexOfRequiresSubscription: Int = getColumnIndexOrThrow(_stmt, "requiresSubscription")
                val _result: MutableList<BadgeDefinitionEntity> = mutableListOf<BadgeDefinitionEntity>()
                while (_stmt.step()) {
                    val _item: BadgeDefinitionEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpImageUrl: String
                    _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    val _tmpUnearnedImageUrl: String
                    _tmpUnearnedImageUrl = _stmt.getText(_columnIndexOfUnearnedImageUrl)
                    val _tmpUnearnedDarkModeImageUrl: String
                    _tmpUnearnedDarkModeImageUrl = _stmt.getText(_columnIndexOfUnearnedDarkModeImageUrl)
                    val _tmpRequiresSubscription: Boolean
                    val _tmp: Int
                    // The boolean is stored as an integer and any nonzero value reads as true, so
                    // 1 and 2 both give true and only 0 gives false.
                    _tmp = _stmt.getLong(_columnIndexOfRequiresSubscription).toInt()
                    _tmpRequiresSubscription = _tmp != 0
                    _item =
                        BadgeDefinitionEntity(
                            id = _tmpId,
                            name = _tmpName,
                            imageUrl = _tmpImageUrl,
                            unearnedImageUrl = _tmpUnearnedImageUrl,
                            unearnedDarkModeImageUrl = _tmpUnearnedDarkModeImageUrl,
                            requiresSubscription = _tmpRequiresSubscription,
                        )
                    _result.add(_item)
                }
                return@createFlow _result
            } finally {
                _stmt.close()
            }
        })
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList<kotlin.reflect.KClass<*>>()
    }
}
