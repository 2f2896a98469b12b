/*
 * Converts SessionData to and from string entries of the shared key-value store, using a Moshi
 * JSON adapter that is built once per codec.
 */
package com.peltador.android.eventtracker.session

import com.peltador.android.sharedkeyvalue.KeyValueEntry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import timber.log.Timber

class SessionCodec(
    moshi: Moshi,
) {
    private val sessionDataAdapter: JsonAdapter<SessionData> =
        moshi.adapter(SessionData::class.java)

    fun decode(entry: KeyValueEntry): SessionData? {
        // Entries that are not string entries decode to null, and so does JSON that fails to
        // parse; a parse failure is logged with its message only.
        val json = (entry as? KeyValueEntry.StringEntry)?.value ?: return null

        try {
            return sessionDataAdapter.fromJson(json)
        } catch (ex: Exception) {
            Timber.tag(TAG).w("Failed to decode session blob: %s", ex.message)
        }
        return null
    }

    fun encode(
        data: SessionData,
        ownerId: Long,
        entryId: String,
    ): KeyValueEntry.StringEntry {
        val json: String = sessionDataAdapter.toJson(data)
        // trusted is true only when a session timestamp exists and is not device-based; a null
        // session timestamp gives false.
        val trusted = data.sessionTimestamp?.isDevice?.not() ?: false

        return KeyValueEntry.StringEntry(
            ownerId = ownerId,
            value = json,
            entryId = entryId,
            trusted = trusted,
        )
    }

    companion object {
        private const val TAG = "SessionCodec"
    }
}
