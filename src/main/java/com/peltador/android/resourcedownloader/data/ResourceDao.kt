/*
 * Room access to the ResourceEntity table. An orphan is a resource whose url no
 * ResourceSourceEntity row points to, and removeOrphans reads and then deletes these orphans in
 * one step.
 */
package com.peltador.android.resourcedownloader.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ResourceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(resource: ResourceEntity): Long

    @Query("SELECT * FROM ResourceEntity where url = :url")
    fun findByUrl(url: String): ResourceEntity?

    @Query("SELECT url FROM ResourceEntity where url NOT IN (select distinct resource_entity_url from ResourceSourceEntity)")
    fun getOrphanedUrls(): List<String>

    /**
     * Returns the number of rows deleted.
     */
    @Query("DELETE FROM ResourceEntity where url NOT IN (select distinct resource_entity_url from ResourceSourceEntity)")
    fun deleteOrphans(): Int

    /**
     * Returns the urls that were orphaned before the delete, so callers can remove the matching
     * files. The delete is skipped when that list is empty.
     */
    fun removeOrphans(): List<String> {
        val orphaned = getOrphanedUrls()
        if(orphaned.isNotEmpty()) {
            deleteOrphans()
        }
        return orphaned
    }
}
