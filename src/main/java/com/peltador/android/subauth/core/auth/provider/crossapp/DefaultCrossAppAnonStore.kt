/*
 * Backs the anonymous-id store with one shared cross-app key-value entry under the key
 * "advertisingId". Reads return its string value. Writes only seed that entry, never overwrite it,
 * so every caller ends up with whichever id is already stored.
 */
package com.peltador.android.subauth.core.auth.provider.crossapp

import com.peltador.android.sharedkeyvalue.CasResult
import com.peltador.android.sharedkeyvalue.KeyValueEntry
import com.peltador.android.sharedkeyvalue.internal.DefaultCrossAppKeyValueStore

class DefaultCrossAppAnonStore(
    private val keyValueStore: DefaultCrossAppKeyValueStore,
) : CrossAppAnonStore {

    override suspend fun getAnonId(): String? = getSharedAnonId()

    /** Seeds [anonId]; Unit once a shared id stands (this one or one seeded first), else null. */
    override suspend fun saveAnonId(anonId: String): Unit? = seedAnonId(anonId)?.let { }

    /**
     * A stored entry of a non-string type reads as null, the same as a missing entry.
     */
    suspend fun getSharedAnonId(): String? =
        (keyValueStore.readValue("advertisingId") as? KeyValueEntry.StringEntry)
            ?.value

    suspend fun seedAnonId(
        anonId: String,
    ): String? {
        val entry = KeyValueEntry.StringEntry(1L, anonId, "", false)
        // On a conflict the value already stored wins and is returned in place of anonId, or null
        // if that stored entry is not a string.
        return when (val result = keyValueStore.putStringEntry("advertisingId", entry)) {
            CasResult.Success -> anonId
            is CasResult.Conflict -> (result.current as? KeyValueEntry.StringEntry)
                ?.value
        }
    }
}
