/*
 * Room access to the source link table. A url has no unique constraint here, so duplicate links
 * are prevented only by the callers.
 */
package com.peltador.android.resourcedownloader.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SourceDao {
    /**
     * Rows built by create have id 0 and so always insert a new row. REPLACE takes effect only
     * when an existing id is reused.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(source: ResourceSourceEntity) : Long

    @Query("SELECT * FROM ResourceSourceEntity where resource_entity_url = :url")
    fun getByUrl(url: String): List<ResourceSourceEntity>

    @Query("SELECT * FROM ResourceSourceEntity")
    fun getAll(): List<ResourceSourceEntity>

    @Query("DELETE FROM ResourceSourceEntity where id = :id")
    fun deleteById(id: Long)
}
