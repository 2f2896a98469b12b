/*
 * Reads and writes typed key-value entries held by other apps' content providers, using a
 * ContentResolver. Bulk reads go through query, and a Cursor parser turns the rows into an ordered
 * map. Single reads, writes and compare-and-set go through ContentProvider.call with string-keyed
 * Bundle extras built by toBundle, and entryFromBundle parses the replies. Each operation acquires
 * an unstable provider client, closes it in a finally block, and turns any caught Exception into a
 * debug log plus null, false or a conflict with no entry. The constructor's resolver and authority
 * are the only shared state.
 */
package com.peltador.android.sharedkeyvalue.internal

import android.content.ContentResolver
import android.database.Cursor
import android.os.Bundle
import android.util.Base64
import com.peltador.android.sharedkeyvalue.CasResult
import com.peltador.android.sharedkeyvalue.KeyValueEntry
import com.peltador.android.sharedkeyvalue.provider.ProviderConstants
import timber.log.Timber
import java.util.LinkedHashMap

/**
 * The resolver reaches every provider. The authority is written as the writer app by toBundle when
 * an entry's writerApp is empty.
 */
internal class ProviderClient(
    private val resolver: ContentResolver,
    private val authority: String
) {
    /**
     * Get all entries from a namespace.
     * Runs on caller's thread.
     */
    fun getAll(
        namespace: String,
        selection: String?,
    ): LinkedHashMap<String, KeyValueEntry>? {
        // Null covers three cases: no client could be acquired, the query returned no cursor, or
        // something threw. An empty map means the cursor had no rows that parsed.
        return try {
            val uri = ProviderConstants.buildUri(namespace)
            // With an unstable client, a dying provider process surfaces here as an exception
            // rather than taking this process down. The outer catch turns that exception into
            // null.
            val client = resolver.acquireUnstableContentProviderClient(uri) ?: return null

            try {
                client.query(
                    uri,
                    ProviderConstants.columnNames,
                    selection,
                    null,
                    null,
                )?.use { cursor ->
                    cursor.readEntries()
                }
            } finally {
                // Closing in finally releases the provider reference even when query or row
                // parsing throws.
                client.close()
            }
        } catch (e: Exception) {
            Timber.tag(TAG).d("getAll from %s failed: %s", namespace, e.message)
            null
        }
    }

    /**
     * Put an entry to a remote namespace via ContentProvider.call().
     * Runs on caller's thread.
     */
    fun put(
        targetAuthority: String,
        namespace: String,
        key: String,
        entry: KeyValueEntry,
        silent: Boolean,
    ): Boolean {
        return try {
            val uri = ProviderConstants.buildUri(targetAuthority)
            val extras =
                entry.toBundle(namespace, key, targetAuthority).apply {
                    // The silent flag travels in the same extras as the entry's own fields, so one
                    // call carries both.
                    putBoolean("sharedkv_suppress_notify", silent)
                }

            val client = resolver.acquireUnstableContentProviderClient(uri) ?: return false

            try {
                val result = client.call("sharedkv_put", null, extras)
                // Only a reply bundle whose success flag is true counts. A null reply or a missing
                // flag both yield false.
                result?.getBoolean("sharedkv_success", false) ?: false
            } finally {
                client.close()
            }
        } catch (e: Exception) {
            Timber.tag(TAG).d("put key=%s to %s failed: %s", key, targetAuthority, e.message)
            false
        }
    }

    /**
     * Reads one entry via ContentProvider.call(); null when absent or unreachable.
     * Runs on caller's thread.
     */
    fun get(
        targetAuthority: String,
        namespace: String,
        key: String,
    ): KeyValueEntry? {
        return try {
            val uri = ProviderConstants.buildUri(targetAuthority)
            val extras = Bundle().apply {
                putString("sharedkv_namespace", namespace)
                putString("sharedkv_key", key)
            }
            val client = resolver.acquireUnstableContentProviderClient(uri) ?: return null
            try {
                // A null reply gives null, and so does a reply whose type is missing or
                // unrecognised, through entryFromBundle.
                client.call("sharedkv_get", null, extras)?.let { entryFromBundle(it) }
            } finally {
                client.close()
            }
        } catch (e: Exception) {
            Timber.tag(TAG).d("get key=%s from %s failed: %s", key, targetAuthority, e.message)
            null
        }
    }

    /**
     * Conditional write via ContentProvider.call(); a rejected write returns the provider's
     * current entry, if any, in [CasResult.Conflict].
     * Runs on caller's thread.
     */
    fun compareAndSet(
        targetAuthority: String,
        namespace: String,
        key: String,
        expectedVersion: Long,
        entry: KeyValueEntry,
        silent: Boolean,
    ): CasResult {
        return try {
            val uri = ProviderConstants.buildUri(targetAuthority)
            val extras =
                entry.toBundle(namespace, key, targetAuthority).apply {
                    putLong("sharedkv_expected_version", expectedVersion)
                    putBoolean("sharedkv_suppress_notify", silent)
                }
            // An unreachable provider is reported as a Conflict with no entry, the same shape the
            // catch block returns for a thrown exception.
            val client = resolver.acquireUnstableContentProviderClient(uri) ?: return CasResult.Conflict(null)
            try {
                val result = client.call("sharedkv_cas", null, extras)
                // Comparing with true treats a null reply as a failed write rather than a success.
                if (result?.getBoolean("sharedkv_success", false) == true) {
                    CasResult.Success
                } else {
                    // Any reply without the success flag is a rejection. The reply is parsed as
                    // the provider's current entry, which becomes null when the bundle carries no
                    // recognised type.
                    CasResult.Conflict(result?.let { entryFromBundle(it) })
                }
            } finally {
                client.close()
            }
        } catch (e: Exception) {
            Timber.tag(TAG).d("cas key=%s to %s failed: %s", key, targetAuthority, e.message)
            CasResult.Conflict(null)
        }
    }

    /**
     * Common metadata goes in first, then a type tag and the value under a key specific to that
     * type. entryFromBundle reads the same keys back. For example, a LongEntry holding 5 yields
     * type "long" and sharedkv_value_long = 5.
     */
    private fun KeyValueEntry.toBundle(
        namespace: String,
        key: String,
        targetAuthority: String,
    ): Bundle =
        Bundle().apply {
            putString("sharedkv_namespace", namespace)
            putString("sharedkv_key", key)
            putLong("sharedkv_last_modified_ms", lastModifiedMillis)
            // An entry without a writer is attributed to this client's own authority.
            putString(
                "sharedkv_writer_app",
                writerApp.ifEmpty { this@ProviderClient.authority },
            )
            putBoolean("sharedkv_trusted_timestamp", trustedTimestamp)
            putString("sharedkv_authority", targetAuthority)

            when (this@toBundle) {
                is KeyValueEntry.StringEntry -> {
                    putString("sharedkv_type", "string")
                    putString("sharedkv_value_string", value)
                }

                is KeyValueEntry.LongEntry -> {
                    putString("sharedkv_type", "long")
                    putLong("sharedkv_value_long", value)
                }

                is KeyValueEntry.BooleanEntry -> {
                    putString("sharedkv_type", "boolean")
                    putBoolean("sharedkv_value_boolean", value)
                }

                is KeyValueEntry.ByteArrayEntry -> {
                    putString("sharedkv_type", "bytes")
                    putByteArray("sharedkv_value_bytes", value)
                }
            }
        }

    companion object {
        private const val TAG = "SharedKV-ProviderClient"

        /**
         * All required column indexes are resolved before any row is read. A cursor lacking one of
         * them throws IllegalArgumentException, which getAll's catch turns into null. Rows land in
         * cursor order. A repeated key overwrites the earlier value but keeps its first position,
         * because LinkedHashMap insertion order ignores re-insertion.
         */
        private fun Cursor.readEntries(): LinkedHashMap<String, KeyValueEntry> {
            val entries = LinkedHashMap<String, KeyValueEntry>()
            val keyCol = getColumnIndexOrThrow("key")
            val typeCol = getColumnIndexOrThrow("type")
            val valueCol = getColumnIndexOrThrow("value")
            val lastModifiedCol = getColumnIndexOrThrow("last_modified_ms")
            val writerAppCol = getColumnIndexOrThrow("writer_app")
            val trustedCol = getColumnIndexOrThrow("trusted_timestamp")
            // Tolerant of legacy providers that pre-date the schema_version column.
            // -1 means "not present"; we don't log on every row in that case.
            val schemaVersionCol = getColumnIndex("schema_version")

            while (moveToNext()) {
                if (schemaVersionCol != -1) {
                    val rowVersion = getInt(schemaVersionCol)
                    // Rows with a newer schema are still parsed below; the warning is the only
                    // effect, and it is logged once per such row.
                    if (rowVersion > 1) {
                        Timber.tag(TAG).w(
                            "Entry written by newer schema v%d (this library understands v%d); " +
                                "parsing best-effort",
                            rowVersion,
                            1,
                        )
                    }
                }
                // A row with a null key, type or value is dropped, and the rest of the cursor is
                // still read.
                val key = getString(keyCol) ?: continue
                val type = getString(typeCol) ?: continue
                val rawValue = getString(valueCol) ?: continue
                val lastModified = getLong(lastModifiedCol)
                val writerApp = getString(writerAppCol) ?: ""
                // Only the integer 1 means trusted. A 0, or any other value such as 2, reads as
                // false.
                val trusted = getInt(trustedCol) == 1

                // Every value arrives as text in one column. For "long", text that does not parse,
                // like "abc", becomes 0. For "boolean", toBoolean gives true only for "true" in
                // any letter case, so "1" becomes false. For "bytes", an empty string becomes an
                // empty array; malformed Base64 makes decode throw, which aborts the whole read
                // and makes getAll return null. An unknown type gives null, and the row is
                // skipped.
                val entry =
                    when (type) {
                        "string" ->
                            KeyValueEntry.StringEntry(
                                value = rawValue,
                                lastModifiedMillis = lastModified,
                                writerApp = writerApp,
                                trustedTimestamp = trusted,
                            )

                        "long" ->
                            KeyValueEntry.LongEntry(
                                value = rawValue.toLongOrNull() ?: 0L,
                                lastModifiedMillis = lastModified,
                                writerApp = writerApp,
                                trustedTimestamp = trusted,
                            )

                        "boolean" ->
                            KeyValueEntry.BooleanEntry(
                                value = rawValue.toBoolean(),
                                lastModifiedMillis = lastModified,
                                writerApp = writerApp,
                                trustedTimestamp = trusted,
                            )

                        "bytes" -> {
                            KeyValueEntry.ByteArrayEntry(
                                value = if (rawValue.isEmpty()) ByteArray(0) else Base64.decode(rawValue, Base64.DEFAULT),
                                lastModifiedMillis = lastModified,
                                writerApp = writerApp,
                                trustedTimestamp = trusted,
                            )
                        }

                        else -> null
                    } ?: continue

                entries[key] = entry
            }

            return entries
        }

        /**
         * Parse an entry from a Bundle (the result of a ContentProvider.call() get).
         */
        fun entryFromBundle(bundle: Bundle): KeyValueEntry? {
            // A bundle without a type string is not an entry. Other missing fields fall back to
            // defaults: 0 for the timestamp, an empty writer, untrusted, and schema version 1.
            val type = bundle.getString("sharedkv_type") ?: return null
            val lastModified = bundle.getLong("sharedkv_last_modified_ms")
            // The default applies both when the key is absent and when it maps to null. The elvis
            // operator only satisfies the nullable platform return type.
            val writerApp = bundle.getString("sharedkv_writer_app", "") ?: ""
            val trusted = bundle.getBoolean("sharedkv_trusted_timestamp", false)
            val schemaVersion =
                bundle.getInt(
                    "sharedkv_schema_version",
                    1,
                )
            if (schemaVersion > 1) {
                Timber.tag(TAG).w(
                    "Entry written by newer schema v%d (this library understands v%d); " +
                        "parsing best-effort",
                    schemaVersion,
                    1,
                )
            }

            return when (type) {
                "string" -> {
                    KeyValueEntry.StringEntry(
                        value = bundle.getString("sharedkv_value_string", "") ?: "",
                        lastModifiedMillis = lastModified,
                        writerApp = writerApp,
                        trustedTimestamp = trusted,
                    )
                }

                "long" -> {
                    // A missing value key yields 0 here and false in the boolean branch, while the
                    // bytes branch falls back to an empty array.
                    KeyValueEntry.LongEntry(
                        value = bundle.getLong("sharedkv_value_long"),
                        lastModifiedMillis = lastModified,
                        writerApp = writerApp,
                        trustedTimestamp = trusted,
                    )
                }

                "boolean" -> {
                    KeyValueEntry.BooleanEntry(
                        value = bundle.getBoolean("sharedkv_value_boolean"),
                        lastModifiedMillis = lastModified,
                        writerApp = writerApp,
                        trustedTimestamp = trusted,
                    )
                }

                "bytes" -> {
                    KeyValueEntry.ByteArrayEntry(
                        value = bundle.getByteArray("sharedkv_value_bytes") ?: ByteArray(0),
                        lastModifiedMillis = lastModified,
                        writerApp = writerApp,
                        trustedTimestamp = trusted,
                    )
                }

                else -> {
                    // Unrecognised type tags give null, which get returns as absent and
                    // compareAndSet reports as a conflict with no entry.
                    null
                }
            }
        }
    }
}
