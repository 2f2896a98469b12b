/*
 * A link row that records which ResourceSource asked for the resource at a url. One url can have
 * many such rows. The source is stored in a single column through a type converter, and the index
 * on the url column serves lookups by url.
 */
package com.peltador.android.resourcedownloader.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.peltador.android.resourcedownloader.model.ResourceSource

@Entity(
    indices=[Index("resource_entity_url",unique = false)]
)
class ResourceSourceEntity (
    @PrimaryKey(autoGenerate = true) val id : Long = 0,
    @ColumnInfo(name = "resource_entity_url") val resourceEntityUrl : String,
    val resourceSource: ResourceSource
) {
    companion object {
        fun create(resourceEntityUrl:String, resourceSource: ResourceSource): ResourceSourceEntity {
            return ResourceSourceEntity(
                    resourceEntityUrl = resourceEntityUrl,
                    resourceSource = resourceSource
            )
        }
    }

    /**
     * Equality includes the id. Two rows with the same url and source but different ids are
     * therefore not equal, and deduplication by source has to compare resourceSource.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceSourceEntity) return false

        if (id != other.id) return false
        if (resourceEntityUrl != other.resourceEntityUrl) return false
        if (resourceSource != other.resourceSource) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + resourceEntityUrl.hashCode()
        result = 31 * result + resourceSource.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResourceSourceEntity(id=$id, resourceEntityUrl=$resourceEntityUrl, resourceSource=$resourceSource)"
    }


}
