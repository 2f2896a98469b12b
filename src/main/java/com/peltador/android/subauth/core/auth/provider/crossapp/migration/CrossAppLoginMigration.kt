/*
 * Copies a legacy cross-app login row into the shared key-value store under seedKey, and does so
 * only while that key is still empty. runIfNeeded reads the shared entry first. Only when it is
 * absent does readLegacySeed query the DAO on the given dispatcher. A usable row is then encoded
 * to JSON by the codec and written by putLegacy.
 */
package com.peltador.android.subauth.core.auth.provider.crossapp.migration

import com.peltador.android.sharedkeyvalue.CasResult
import com.peltador.android.sharedkeyvalue.KeyValueEntry
import com.peltador.android.sharedkeyvalue.internal.DefaultCrossAppKeyValueStore
import com.peltador.android.subauth.core.auth.provider.crossapp.CrossAppLoginBlob
import com.peltador.android.subauth.core.auth.provider.crossapp.CrossAppLoginCodec
import com.peltador.android.subauth.core.database.crossapplogin.CrossAppLoginDao
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Seeds the shared key-value entry for [seedKey] from the legacy
 * cross-app login table.
 */
@Deprecated("")
class CrossAppLoginMigration(
    private val keyValueStore: DefaultCrossAppKeyValueStore,
    private val seedKey: String,
    private val codec: CrossAppLoginCodec,
    private val dao: CrossAppLoginDao,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Returns `true` when the seed field is already present, there is
     * nothing to migrate, or it was successfully written; `false` on
     * conflict or failure.
     */
    suspend fun runIfNeeded(): Boolean = try {
        val current = keyValueStore.readValue(seedKey)
        // An existing shared value skips the DAO query, so legacy stays null and the next line
        // reports success without writing.
        val legacy = if (current != null) null else readLegacySeed()
        if (legacy == null) true else putLegacy(legacy)
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being logged and turned into
        // false.
        throw e
    } catch (e: Exception) {
        Timber.tag("SUBAUTH")
        Timber.e(e, "CrossAppLoginMigration: failed to seed $seedKey")
        false
    }

    private suspend fun readLegacySeed(): CrossAppLoginBlob? = withContext(dispatcher) {
        // use closes the cursor on every path, including the early null return and any exception
        // from a column lookup.
        dao.queryCrossAppLogin().use { cursor ->
            if (!cursor.moveToFirst()) return@use null
            // Only the first row is read. A missing column throws, and runIfNeeded logs that and
            // returns false.
            val email = cursor.getString(cursor.getColumnIndexOrThrow("email"))
            val regiId = cursor.getString(cursor.getColumnIndexOrThrow("regiId"))
            val nytsCookie = cursor.getString(cursor.getColumnIndexOrThrow("nytsCookie"))
            val timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"))
            // Treat empty identifier columns as "no login".
            if (regiId.isNullOrEmpty() || nytsCookie.isNullOrEmpty()) {
                null
            } else {
                CrossAppLoginBlob(
                    email = email,
                    regiId = regiId,
                    nytsCookie = nytsCookie,
                    timestamp = timestamp,
                )
            }
        }
    }

    private suspend fun putLegacy(blob: CrossAppLoginBlob): Boolean {
        // The !! turns a null encoding into a throw, which runIfNeeded reports as false.
        val json = codec.adapter.toJson(blob)
        val entry = KeyValueEntry.StringEntry(
            System.currentTimeMillis(),
            json!!,
            "",
            false,
        )
        // A conflict means another writer filled seedKey after the read in runIfNeeded; the stored
        // value is kept and this blob is not written.
        return when (keyValueStore.putStringEntry(seedKey, entry)) {
            is CasResult.Success -> true
            is CasResult.Conflict -> {
                Timber.tag("SUBAUTH")
                Timber.w("CrossAppLoginMigration: seed conflict for $seedKey, will retry")
                false
            }
        }
    }
}
