/*
 * One downloaded resource, keyed by url, with the HTTP-style caching fields used to judge
 * freshness and the name of the file that holds its content. Equality and hashing use every field,
 * as a data class would.
 */
package com.peltador.android.resourcedownloader.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.Instant

@Entity
class ResourceEntity (
    @PrimaryKey val url: String,
    val date: Instant?,
    val expires: Instant?,
    val maxAgeSeconds: Long?,
    val etag: String?,
    val fileName: String
) {

    /**
     * Freshness comes from date plus maxAgeSeconds when both are set, and otherwise from expires.
     * For example, with a date of T and a max age of 60, the resource is expired after T+60s,
     * whatever expires says. With neither available, the resource counts as expired.
     */
    fun isExpired(): Boolean {
        val expires = if(date != null && maxAgeSeconds != null) {
            date.plusSeconds(maxAgeSeconds.toLong())
        } else {
            expires
        }

        return expires?.let { Instant.now().isAfter(it) } ?: true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceEntity) return false

        if (url != other.url) return false
        if (date != other.date) return false
        if (expires != other.expires) return false
        if (maxAgeSeconds != other.maxAgeSeconds) return false
        if (etag != other.etag) return false
        if (fileName != other.fileName) return false

        return true
    }

    /**
     * This folds each field with the usual 31 multiplier. A null field adds 0, which keeps the
     * result consistent with equals.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (expires?.hashCode() ?: 0)
        result = 31 * result + (maxAgeSeconds?.hashCode() ?: 0)
        result = 31 * result + (etag?.hashCode() ?: 0)
        result = 31 * result + fileName.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResourceEntity(url=$url, date=$date, expires=$expires, maxAgeSeconds=$maxAgeSeconds, etag=$etag, fileName=$fileName)"
    }
}
