/*
 * Coordinates the two tables and the files on disk. saveResource writes the content file, then the
 * resource row, then links a source to it. The cleanup methods drop source rows that are no longer
 * wanted, then delete every resource left with no source along with its file. Each of these runs
 * inside one database transaction.
 */
package com.peltador.android.resourcedownloader.data

import com.peltador.android.resourcedownloader.model.GlobalResourceSource
import com.peltador.android.resourcedownloader.model.Resource
import com.peltador.android.resourcedownloader.model.ResourceSource
import com.peltador.android.resourcedownloader.utils.FileSystemPersister
import javax.inject.Singleton
import kotlin.reflect.KClass

@Singleton
class ResourceRepository(
    private val database: ResourceDatabase,
    private val resourceDao: ResourceDao,
    private val sourceDao: SourceDao,
    private val fileSystemPersister: FileSystemPersister
) {
    /**
     * This removes global-source links whose url is not in the new list, and links of other source
     * types stay. Then every resource left without any source is deleted, together with its file.
     */
    fun cleanUpGlobalResources(globalResourceUrls: List<String>) {
        database.runInTransaction {
            sourceDao.getAll().forEach { sourceEntity ->
                val isGlobalResource = sourceEntity.resourceSource is GlobalResourceSource
                val existsInNewGlobalList = globalResourceUrls.contains(sourceEntity.resourceEntityUrl)

                if(isGlobalResource && !existsInNewGlobalList) {
                    sourceDao.deleteById(sourceEntity.id)
                }
            }

            resourceDao.removeOrphans().forEach { url ->
                fileSystemPersister.delete(url)
            }
        }
    }

    /**
     * A row matches only when the runtime class of its source is exactly one of the given types,
     * so a subclass does not match. Sources equal to one in sourcesToKeep survive. Orphaned
     * resources and their files are then removed.
     */
    fun removeSourcesByType(types: Set<KClass<out ResourceSource>>, sourcesToKeep: Set<ResourceSource>) {
        database.runInTransaction {
            sourceDao.getAll().forEach { sourceEntity ->
                val isRemovedResourceType = types.contains(sourceEntity.resourceSource::class)
                val existsInNewSourceList = sourcesToKeep.contains(sourceEntity.resourceSource)

                if(isRemovedResourceType && !existsInNewSourceList) {
                    sourceDao.deleteById(sourceEntity.id)
                }
            }

            resourceDao.removeOrphans().forEach { url ->
                fileSystemPersister.delete(url)
            }
        }
    }

    /**
     * The file is persisted before the row, so the entity can record the file name that the
     * persister returns.
     */
    fun saveResource(resource: Resource, source: ResourceSource) {
        database.runInTransaction {
            val fileName = fileSystemPersister.persist(resource.url, resource.content)
            val entity = resource.toEntity(fileName)
            resourceDao.insert(entity)
            addSource(resource.url, source)
        }
    }

    /**
     * A link is added only if no equal ResourceSource is already linked to this url, which keeps
     * one row per url and source. This method opens no transaction of its own.
     */
    fun addSource(url: String, source : ResourceSource) {
        val existingSources = sourceDao.getByUrl(url).map {
            it.resourceSource
        }

        if(!existingSources.contains(source)) {
            sourceDao.insert(ResourceSourceEntity.create(url,source))
        }
    }

    /**
     * A url with no stored row counts as stale, just like an expired one.
     */
    fun isStale(url: String): Boolean {
        return resourceDao.findByUrl(url)?.isExpired() ?: true
    }
}
