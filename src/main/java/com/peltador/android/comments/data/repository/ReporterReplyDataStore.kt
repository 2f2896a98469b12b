/*
 * Exposes reporter replies keyed by string as a flow, decoded from a JSON map stored under a
 * single preferences key. Each change to the preferences store re-emits the decoded map.
 */
package com.peltador.android.comments.data.repository

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.peltador.android.comments.data.remote.commentsstatusforarticle.ReporterReply
import com.peltador.android.logging.NYTLogger
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ReporterReplyDataStore @Inject constructor(
    store: DataStore<Preferences>,
    moshi: Moshi
) {

    /**
     * The parameterized type keeps the key and value types that Map::class.java alone would lose.
     */
    private val mapAdapter = moshi.adapter<Map<String, ReporterReply>>(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            ReporterReply::class.java
        )
    )

    val replyMapFlow: Flow<Map<String, ReporterReply>> = store.data.map { prefs ->
        val json = prefs[mapKey]
        // A missing key, a null decode result or a parse exception each yield an empty map, so the
        // flow keeps emitting instead of failing.
        if (json == null) emptyMap()
        else try {
            mapAdapter.fromJson(json) ?: emptyMap()
        } catch (ex: Exception) {
            // The exception is only logged, so a parse failure looks the same to collectors as a
            // missing key.
            NYTLogger.d(ex)
            emptyMap()
        }
    }

    companion object {
        private val mapKey = stringPreferencesKey("reporter_reply_map_json")
    }
}
