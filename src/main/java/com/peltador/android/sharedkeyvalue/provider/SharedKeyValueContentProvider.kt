package com.peltador.android.sharedkeyvalue.provider

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.util.Base64

import timber.log.Timber

/**
 * ContentProvider that hosts the shared key-value store.
 *
 * Each namespace is stored in its own [SharedPreferences] file named `nyt_shared_kv_<namespace>`.
 *
 * Storage layout in SharedPreferences:
 *   "kv.{key}.value"               — the value (serialized per type)
 *   "kv.{key}.type"                — value type: string, long, boolean or bytes
 *   "kv.{key}.last_modified_ms"    — long timestamp
 *   "kv.{key}.writer_app"          — writer app
 *   "kv.{key}.trusted"             — boolean
 *   "kv.{key}.schema_version"      — int
 */
class SharedKeyValueContentProvider : ContentProvider() {

    private val lock = Any()

    override fun onCreate(): Boolean {
        Timber.tag(TAG)
        Timber.i("SharedKeyValueContentProvider initialized in package %s", context?.packageName)
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun getType(uri: Uri): String? = null

    /** Lists the entries of the namespace passed as [selection]. */
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        if (uri.lastPathSegment != "kv" || selection == null) return null
        return synchronized(lock) {
            val prefs = getNamespacePrefs(selection)
            val cursor = MatrixCursor(ProviderConstants.columnNames)
            for (storedKey in prefs.all.keys) {
                if (!storedKey.startsWith(keyPrefix("")) || !storedKey.endsWith(SUFFIX_TYPE)) continue
                val prefix = storedKey.removeSuffix(SUFFIX_TYPE)
                val type = prefs.getString(storedKey, null) ?: continue
                val value: Any? = when (type) {
                    "long" -> prefs.getLong(prefix + SUFFIX_VALUE, 0L)
                    "boolean" -> prefs.getBoolean(prefix + SUFFIX_VALUE, false).toString()
                    else -> prefs.getString(prefix + SUFFIX_VALUE, "")
                }
                cursor.addRow(
                    arrayOf<Any?>(
                        prefix.removePrefix(keyPrefix("")),
                        type,
                        value,
                        prefs.getLong(prefix + SUFFIX_LAST_MODIFIED_MS, 0L),
                        prefs.getString(prefix + SUFFIX_WRITER_APP, ""),
                        if (prefs.getBoolean(prefix + SUFFIX_TRUSTED, false)) 1 else 0,
                        prefs.getInt(prefix + SUFFIX_SCHEMA_VERSION, 1),
                    )
                )
            }
            cursor
        }
    }

    /**
     * IPC gateway using [ContentResolver.call].
     *
     * `method` selects the operation.
     * `extras` carries all request/response data via Bundle fields.
     *
     * Ops:
     *   `sharedkv_get`    namespace, key                  → entry fields, or an empty Bundle if absent
     *   `sharedkv_put`    uses all entry fields           → success (stale writes are rejected)
     *   `sharedkv_cas`    uses all entry fields + sharedkv_expected_version → success
     *   `sharedkv_delete` namespace, key                  → success
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        return when (method) {
            "sharedkv_put" -> handlePut(extras)
            "sharedkv_get" -> handleGet(extras)
            "sharedkv_delete" -> handleDelete(extras)
            "sharedkv_cas" -> handleCas(extras)
            else -> super.call(method, arg, extras)
        }
    }

    /** PUT: write the entry unless it is stale compared to the stored one. */
    private fun handlePut(extras: Bundle?): Bundle {
        val (namespace, key, type) = parseRequest(extras) ?: return failureBundle()
        val bundle = extras!!
        val suppressNotify = bundle.getBoolean("sharedkv_suppress_notify", false)
        val success = synchronized(lock) {
            val prefs = getNamespacePrefs(namespace)
            val prefix = keyPrefix(key)
            // A stored trusted timestamp wins over an untrusted one; with equal trust the
            // older incoming timestamp loses.
            val stale = if (prefs.getString(prefix + SUFFIX_TYPE, null) != null) {
                val storedTrusted = prefs.getBoolean(prefix + SUFFIX_TRUSTED, false)
                val incomingTrusted = bundle.getBoolean("sharedkv_trusted_timestamp", false)
                val storedModifiedMs = prefs.getLong(prefix + SUFFIX_LAST_MODIFIED_MS, 0L)
                val incomingModifiedMs = bundle.getLong("sharedkv_last_modified_ms")
                if (storedTrusted == incomingTrusted) incomingModifiedMs < storedModifiedMs else storedTrusted
            } else false
            if (stale) {
                Timber.tag(TAG)
                Timber.d("put rejected (stale) key=%s namespace=%s", key, namespace)
                false
            } else {
                val editor = prefs.edit()
                if (writeValue(editor, bundle, prefix, type)) {
                    writeMeta(editor, bundle, prefix)
                    editor.commit()
                } else false
            }
        }
        // Notify observers of the caller's authority unless [suppressNotify] is set.
        if (success && !suppressNotify) {
            bundle.getString("sharedkv_authority")?.let { authority ->
                context?.contentResolver?.notifyChange(
                    ProviderConstants.buildUri(authority),
                    null,
                )
            }
            Timber.tag(TAG)
            Timber.d("put key=%s namespace=%s", key, namespace)
        }
        return Bundle().apply { putBoolean("sharedkv_success", success) }
    }

    /** GET: return the entry at key in namespace, or an empty Bundle if absent. */
    private fun handleGet(extras: Bundle?): Bundle {
        val namespace = extras?.getString("sharedkv_namespace")
        val key = extras?.getString("sharedkv_key")
        if (extras == null || namespace == null || key == null) return failureBundle()
        return synchronized(lock) {
            val prefs = getNamespacePrefs(namespace)
            val prefix = keyPrefix(key)
            val type = prefs.getString(prefix + SUFFIX_TYPE, null)
                ?: return@synchronized Bundle()
            readEntry(prefs, key, prefix, type)
        }
    }

    /** DELETE: remove the entry at key in namespace. No-op if absent. */
    private fun handleDelete(extras: Bundle?): Bundle {
        val namespace = extras?.getString("sharedkv_namespace")
        val key = extras?.getString("sharedkv_key")
        if (extras == null || namespace == null || key == null) return failureBundle()
        val deleted = synchronized(lock) {
            val prefs = getNamespacePrefs(namespace)
            val prefix = keyPrefix(key)
            // An entry exists only if its type field is set.
            if (prefs.getString(prefix + SUFFIX_TYPE, null) == null) return@synchronized false
            val editor = prefs.edit()
            editor.remove(prefix + SUFFIX_TYPE)
            editor.remove(prefix + SUFFIX_VALUE)
            editor.remove(prefix + SUFFIX_LAST_MODIFIED_MS)
            editor.remove(prefix + SUFFIX_WRITER_APP)
            editor.remove(prefix + SUFFIX_TRUSTED)
            editor.remove(prefix + SUFFIX_SCHEMA_VERSION)
            editor.commit()
        }
        if (deleted) {
            extras.getString("sharedkv_authority")?.let { authority ->
                context?.contentResolver?.notifyChange(
                    ProviderConstants.buildUri(authority),
                    null,
                )
            }
            Timber.tag(TAG)
            Timber.d("delete key=%s namespace=%s", key, namespace)
        }
        return Bundle().apply { putBoolean("sharedkv_success", deleted) }
    }

    /**
     * CAS: conditional write — succeeds only if the stored version matches `sharedkv_expected_version`.
     *
     * - `expectedVersion == 0`  → key must NOT exist (insert-only semantics).
     * - `expectedVersion != 0`  → stored `last_modified_ms` must equal `sharedkv_expected_version`.
     *
     * On success the new entry is written and, unless suppressed, observers of the caller's
     * authority are notified.
     * On mismatch, a Bundle with `success=false` is returned and the store is unchanged.
     */
    private fun handleCas(extras: Bundle?): Bundle {
        val (namespace, key, type) = parseRequest(extras) ?: return failureBundle()
        val bundle = extras!!
        val expectedVersion = bundle.getLong("sharedkv_expected_version", 0L)
        val suppressNotify = bundle.getBoolean("sharedkv_suppress_notify", false)
        val authority = bundle.getString("sharedkv_authority")
        val result = synchronized(lock) {
            val prefs = getNamespacePrefs(namespace)
            val prefix = keyPrefix(key)
            val currentVersion = prefs.getLong(prefix + SUFFIX_LAST_MODIFIED_MS, 0L)
            val keyAbsent = prefs.getString(prefix + SUFFIX_TYPE, null) == null
            // CAS preconditions:
            //   expectedVersion == 0 → key must NOT exist (insert-only semantics).
            //   expectedVersion != 0 → key must exist AND lastModifiedMs must match.
            // A missing key with a non-zero expectedVersion is a precondition failure.
            val successPrecondition = if (expectedVersion == 0L) {
                keyAbsent
            } else {
                !keyAbsent && currentVersion == expectedVersion
            }
            if (!successPrecondition) {
                if (keyAbsent) {
                    // Key is absent while the caller expected a specific version.
                    return@synchronized Bundle().apply { putBoolean("sharedkv_success", false) }
                }
                // Re-read the existing entry so the caller gets the current value back.
                val existingType = prefs.getString(prefix + SUFFIX_TYPE, null)
                    ?: return@synchronized failureBundle()
                return@synchronized readEntry(prefs, key, prefix, existingType).apply {
                    putBoolean("sharedkv_success", false)
                }
            }
            val editor = prefs.edit()
            if (writeValue(editor, bundle, prefix, type)) {
                writeMeta(editor, bundle, prefix)
                val committed = editor.commit().also { committed ->
                    if (committed && !suppressNotify && authority != null) {
                        context?.contentResolver?.notifyChange(
                            ProviderConstants.buildUri(authority),
                            null,
                        )
                    }
                    Timber.tag(TAG)
                    Timber.d("cas key=%s namespace=%s version=%d", key, namespace, expectedVersion)
                }
                Bundle().apply { putBoolean("sharedkv_success", committed) }
            } else failureBundle()
        }
        return result
    }

    private fun getNamespacePrefs(namespace: String): SharedPreferences =
        context!!.getSharedPreferences("nyt_shared_kv_$namespace", Context.MODE_PRIVATE)

    private companion object {
        const val DEFAULT_FLAGS = Context.MODE_PRIVATE

        /**
         * Shared read logic for [handleGet] and CAS precondition-failure paths.
         * Reads all fields for [key] at [prefix] and returns them in a Bundle
         * with `success=true`; the CAS failure path overrides it.
         */
        private fun readEntry(
            prefs: SharedPreferences,
            key: String,
            prefix: String,
            type: String,
        ): Bundle {
            val lastModifiedMs = prefs.getLong(prefix + SUFFIX_LAST_MODIFIED_MS, 0L)
            val writerApp = prefs.getString(prefix + SUFFIX_WRITER_APP, "") ?: ""
            val trustedTimestamp = prefs.getBoolean(prefix + SUFFIX_TRUSTED, false)
            val schemaVersion = prefs.getInt(prefix + SUFFIX_SCHEMA_VERSION, 1)
            return Bundle().apply {
                putString("sharedkv_type", type)
                putString("sharedkv_key", key)
                putLong("sharedkv_last_modified_ms", lastModifiedMs)
                putString("sharedkv_writer_app", writerApp)
                putBoolean("sharedkv_trusted_timestamp", trustedTimestamp)
                putInt("sharedkv_schema_version", schemaVersion)
                when (type) {
                    "string" ->
                        putString(
                            "sharedkv_value_string",
                            prefs.getString(prefix + SUFFIX_VALUE, ""),
                        )
                    "long" ->
                        putLong(
                            "sharedkv_value_long",
                            prefs.getLong(prefix + SUFFIX_VALUE, 0L),
                        )
                    "boolean" ->
                        putBoolean(
                            "sharedkv_value_boolean",
                            prefs.getBoolean(prefix + SUFFIX_VALUE, false),
                        )
                    "bytes" -> {
                        val encoded = prefs.getString(prefix + SUFFIX_VALUE, "") ?: ""
                        putByteArray(
                            "sharedkv_value_bytes",
                            if (encoded.isEmpty()) ByteArray(0)
                            else Base64.decode(encoded, Base64.DEFAULT),
                        )
                    }
                }
                putBoolean("sharedkv_success", true)
            }
        }

        /** Prefix for all preference keys of one entry: `kv.<sharedKey>`. */
        private fun keyPrefix(key: String): String = "kv.$key"

        const val SUFFIX_TYPE = ".type"
        const val SUFFIX_VALUE = ".value"
        const val SUFFIX_LAST_MODIFIED_MS = ".last_modified_ms"
        const val SUFFIX_WRITER_APP = ".writer_app"
        const val SUFFIX_TRUSTED = ".trusted"
        const val SUFFIX_SCHEMA_VERSION = ".schema_version"

        /** Write the value field(s) for [type] from [bundle] into [editor] under [prefix]. */
        private fun writeValue(
            editor: SharedPreferences.Editor,
            bundle: Bundle,
            prefix: String,
            type: String,
        ): Boolean = when (type) {
            "string" -> {
                editor.putString(prefix + SUFFIX_TYPE, type)
                editor.putString(
                    prefix + SUFFIX_VALUE,
                    bundle.getString("sharedkv_value_string"),
                )
                true
            }
            "long" -> {
                editor.putString(prefix + SUFFIX_TYPE, type)
                editor.putLong(prefix + SUFFIX_VALUE, bundle.getLong("sharedkv_value_long"))
                true
            }
            "boolean" -> {
                editor.putString(prefix + SUFFIX_TYPE, type)
                editor.putBoolean(
                    prefix + SUFFIX_VALUE,
                    bundle.getBoolean("sharedkv_value_boolean"),
                )
                true
            }
            "bytes" -> {
                val bytes = bundle.getByteArray("sharedkv_value_bytes") ?: ByteArray(0)
                editor.putString(prefix + SUFFIX_TYPE, type)
                editor.putString(prefix + SUFFIX_VALUE, Base64.encodeToString(bytes, Base64.DEFAULT))
                true
            }
            else -> false
        }

        /** Write the metadata fields (timestamp, writer, trust, version) from [bundle] into [editor]. */
        private fun writeMeta(
            editor: SharedPreferences.Editor,
            bundle: Bundle,
            prefix: String,
        ) {
            editor.putLong(prefix + SUFFIX_LAST_MODIFIED_MS, bundle.getLong("sharedkv_last_modified_ms"))
            editor.putString(prefix + SUFFIX_WRITER_APP, bundle.getString("sharedkv_writer_app", ""))
            editor.putBoolean(prefix + SUFFIX_TRUSTED, bundle.getBoolean("sharedkv_trusted_timestamp", false))
            editor.putInt(prefix + SUFFIX_SCHEMA_VERSION, 1)
        }

        private const val TAG = "SharedKeyValueContentProvider"
    }
}
