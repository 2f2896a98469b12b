/*
 * A Room result that pairs a resource row with every source row whose resource_entity_url equals
 * its url. Room fills both fields after construction, so reading them before Room populates the
 * object throws.
 */
package com.peltador.android.resourcedownloader.data

import androidx.room.Embedded
import androidx.room.Relation

class ResourceWithSources {
    @Embedded
    lateinit var resource: ResourceEntity

    @Relation(
        parentColumn = "url",
        entityColumn = "resource_entity_url"
    )
    /**
     * An empty list means no source row points at this url.
     */
    lateinit var sources: List<ResourceSourceEntity>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceWithSources) return false

        if (resource != other.resource) return false
        if (sources != other.sources) return false

        return true
    }

    override fun hashCode(): Int {
        var result = resource.hashCode()
        result = 31 * result + sources.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResourceWithSources(resource=$resource, sources=$sources)"
    }
}
