/*
 * Models one stored value as one of four typed variants, each carrying its value, last-modified
 * time, writer app and whether that time is trusted. Sync code picks the newest entry by the
 * trusted flag first and then by time, and rewrites any provider whose entry is unequal, so
 * equality must cover every field.
 */
package com.peltador.android.sharedkeyvalue

/**
 * Represents an entry in the [CrossAppKeyValueStore].
 */
sealed class KeyValueEntry {
    abstract val lastModifiedMillis: Long
    abstract val writerApp: String
    abstract val trustedTimestamp: Boolean
    data class LongEntry(val value: Long,override val lastModifiedMillis: Long, override val writerApp: String,override val trustedTimestamp: Boolean) :
        KeyValueEntry()

    data class BooleanEntry(val value: Boolean, override val lastModifiedMillis: Long, override val writerApp: String,override val trustedTimestamp: Boolean) :
        KeyValueEntry()

    data class StringEntry(override val lastModifiedMillis: Long, val value: String, override val writerApp: String,override val trustedTimestamp: Boolean) :
        KeyValueEntry()

    data class ByteArrayEntry(
        val value: ByteArray,
        override val lastModifiedMillis: Long,
        override val writerApp: String,
        override val trustedTimestamp: Boolean
    ) : KeyValueEntry() {
        /**
         * Compares the array by content, because a generated data-class equals compares array
         * identity, so equal bytes from separate reads would look different and be pushed again
         * during sync.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is ByteArrayEntry -> false
            else -> value.contentEquals(other.value) &&
                    lastModifiedMillis == other.lastModifiedMillis &&
                    writerApp == other.writerApp&&
                    trustedTimestamp == other.trustedTimestamp
        }

        override fun hashCode(): Int {
            var result = value.contentHashCode()
            result = 31 * result + lastModifiedMillis.hashCode()
            result = 31 * result + writerApp.hashCode()
            result = 31 * result + trustedTimestamp.hashCode()
            return result
        }
    }
}
