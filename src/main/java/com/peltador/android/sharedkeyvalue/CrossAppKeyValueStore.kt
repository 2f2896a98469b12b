package com.peltador.android.sharedkeyvalue

import com.peltador.android.sharedkeyvalue.internal.DefaultCrossAppKeyValueStore

/**
 * A key-value store whose entries are shared with other apps.
 */
interface CrossAppKeyValueStore {

    /**
     * putStringEntry casts [store] to DefaultCrossAppKeyValueStore, so passing any other
     * implementation throws ClassCastException; it writes with expected version 0 (insert only).
     */
    companion object {

        /**
         * Writes [entry] under [key] through the default store implementation.
         */
        @JvmStatic
        suspend fun putStringEntry(
            store: CrossAppKeyValueStore,
            key: String,
            entry: KeyValueEntry.StringEntry,
        ): CasResult =
            (store as DefaultCrossAppKeyValueStore).putStringEntry(key, entry)
    }
}
