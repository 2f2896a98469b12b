/*
 * Maps one preferences snapshot to a nullable string. When the override flag is set and content is
 * stored, it emits that content; otherwise it emits the cached token's JSON, pretty-printed.
 */
package com.peltador.android.subauth.devsettings.items

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.peltador.android.subauth.core.auth.SubauthUserManager
import com.peltador.android.subauth.core.devsettings.SubauthUserDebugAPI
import kotlinx.coroutines.flow.FlowCollector

class TargetingDataMapCollector(
    private val downstream: FlowCollector<String?>,
    private val overrideTargetingDataKey: String,
    private val subauthUser: SubauthUserDebugAPI,
    private val overrideTargetingDataContentKey: String
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val userOverride = value[booleanPreferencesKey(overrideTargetingDataKey)] ?: false
        val fauxToken = (subauthUser as SubauthUserManager).targetingDataCache.cachedToken()

        // Indents with two spaces. A missing token, or any exception while formatting, gives null,
        // so downstream can receive null.
        val userString = fauxToken?.let {
            try {
                it.json.toString(2)
            } catch (e: Exception) {
                null
            }
        }
        // With the override flag on, stored override content replaces the live targeting data
        val emitValue = userOverride.run {
            if (this) {
                val contentString: String? = value[stringPreferencesKey(overrideTargetingDataContentKey)]
                // With the flag on but no content stored, this falls back to the live text, so a
                // freshly enabled override still shows the cached token.
                contentString ?: userString

            }
            else
                userString
        }
        downstream.emit(emitValue)
    }
}
